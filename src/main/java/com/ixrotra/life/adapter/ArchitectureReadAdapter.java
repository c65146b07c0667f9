/*
 * Binds area reading items into a featured list, where row 0 is drawn tall and unmasked and the
 * other rows are short and dimmed. The featured base class calls onSmallItemResize and
 * onBigItemResize with a ratio as rows change size. Those callbacks fade the mask and toggle the
 * into_img arrow, so the look set in convert is only the starting state. The load-more footer
 * shares the same holder type checks and is styled separately in onBindViewHolder.
 */
package com.ixrotra.life.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.featuredrecyclerview.FeatureRecyclerViewAdapter;
import com.ralnoren.library.utlis.DensityUtil;
import com.ralnoren.library.utlis.Log;
import com.ralnoren.library.utlis.TextUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.bean.AreaReadListBean;
import com.ixrotra.life.utils.Util;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ArchitectureReadAdapter extends FeatureRecyclerViewAdapter<AreaReadListBean, BaseViewHolder> {


    public ArchitectureReadAdapter() {
        super(R.layout.item_archiecture_read);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base bind runs first, so convert and the library's own footer handling are done
        // before the footer view is overridden here.
        super.onBindViewHolder(holder, position);
        // LOADING_VIEW is the load-more footer, as the comment below says. Every bind forces the
        // end view on and the loading view off.
        if (holder.getItemViewType() == LOADING_VIEW) {
            //底部加载
            View footerView = holder.getView(R.id.load_fl);
            footerView.measure(0, 0);
            footerView.findViewById(R.id.load_more_loading_view).setVisibility(View.GONE);
            footerView.findViewById(R.id.load_more_load_end_view).setVisibility(View.VISIBLE);
            // The footer is stretched to the screen height minus 250dp. For example, on a 2000px
            // screen at 3x density it becomes 2000 - 750 = 1250px tall.
            footerView.getLayoutParams().height = DensityUtil.getScreenHeight(mContext) - AutoSizeUtils.dp2px(mContext, 250);
            footerView.setBackgroundResource(R.color.gray);
            footerView.requestLayout();
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, AreaReadListBean item) {
        // The footer holder has no data views such as root_fl or masking_view, so binding item
        // fields to it is skipped.
        if(helper.getItemViewType()==LOADING_VIEW){
            return;
        }
        final View rootView = helper.getView(R.id.root_fl);
        final View maskView = helper.getView(R.id.masking_view);
        // In this library, setGone's flag means "visible". Row 0 shows into_img at 250dp with a
        // clear mask, and other rows hide it at 125dp with a half-opaque mask. Both branches must
        // set the height, because holders are recycled between positions.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.into_img, true);
            rootView.getLayoutParams().height = DensityUtil.dip2px(mContext, 250);
            maskView.setAlpha(0);
        } else {
            helper.setGone(R.id.into_img, false);
            rootView.getLayoutParams().height = DensityUtil.dip2px(mContext, 125);
            maskView.setAlpha(.5f);
        }
        // The height is changed in place on the existing LayoutParams, so a layout pass is
        // requested for it to take effect.
        rootView.requestLayout();
        TextUtil.setText(helper.getView(R.id.area_tv), item.getTitle());
        TextUtil.setText(helper.getView(R.id.distance_tv), item.getDistance());
        Glide.with(mContext).load(item.getImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.pic_img)));
    }


    @Override
    public void onSmallItemResize(BaseViewHolder viewHolder, int position, float ratio) {
        // The footer holder has no masking_view or into_img, so resize effects are not applied to
        // it.
        if(viewHolder.getItemViewType()==LOADING_VIEW){
            return;
        }
        final View viewMasking = viewHolder.getView(R.id.masking_view);
        if (viewMasking != null) {
            final View viewInto = viewHolder.getView(R.id.into_img);
            Log.e("onSmallItemResize", ratio + "    p=" + viewHolder.getAdapterPosition());
            // The mask fades linearly as the ratio grows: ratio 0 gives 0.5, ratio 10 gives 0.3,
            // and ratio 25 gives 0.
            float alpha = .5f - (ratio / 50);
            viewMasking.setAlpha(alpha);
            // A shrinking row hides its arrow once the ratio reaches 30 or below.
            if (ratio <= 30) {
                Log.e("onSmallItemResize", "GONE");
                viewInto.setVisibility(View.GONE);
            } else {
                Log.e("onSmallItemResize", "VISIBLE");
                viewInto.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBigItemResize(BaseViewHolder viewHolder, int position, float ratio) {
        if(viewHolder.getItemViewType()==LOADING_VIEW){
            return;
        }
        final View maskingView = viewHolder.getView(R.id.masking_view);
        Log.e("onBigItemResize", ratio + "    p=" + viewHolder.getAdapterPosition());
        if (maskingView != null) {
            float alpha = .5f - (ratio / 50);
            maskingView.setAlpha(alpha);
            final ImageView intoImg = viewHolder.getView(R.id.into_img);
            // A growing row shows its arrow from ratio 25 upward. This threshold differs from the
            // 30 used in onSmallItemResize.
            if (ratio >= 25) {
                Log.e("onBigItemResize", "VISIBLE");
                intoImg.setVisibility(View.VISIBLE);
            } else {
                Log.e("onBigItemResize", "GONE");
                intoImg.setVisibility(View.GONE);
            }
        }
    }
}
