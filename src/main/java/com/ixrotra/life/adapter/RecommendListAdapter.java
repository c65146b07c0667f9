/*
 * Binds recommendation items into rows showing a title, reporter name, a main image and the
 * reporter's head image. When built with a row count, the first rows get a larger top margin than
 * the rest, and the default constructor leaves margins as the layout defines them.
 */
package com.ixrotra.life.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.library.utlis.TextUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.bean.HomeBean;
import com.ixrotra.life.utils.Util;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecommendListAdapter extends BaseQuickAdapter<HomeBean.ListRecommendModelsBean, BaseViewHolder> {
    /**
     * This is the number of leading positions that get the 15dp top margin. Zero, the value left
     * by the no-argument constructor, turns the margin adjustment off.
     */
    private int mRowCount;

    public RecommendListAdapter() {
        super(R.layout.item_recommend);
    }

    public RecommendListAdapter(int rowCount) {
        super(R.layout.item_recommend);
        mRowCount = rowCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ListRecommendModelsBean item) {
        // The cast below requires root_ll's parent to provide MarginLayoutParams. It is only
        // reached when a row count was passed in.
        if (mRowCount != 0) {
            final View rootLl = helper.getView(R.id.root_ll);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rootLl.getLayoutParams();
            // For example, with rowCount 2, positions 0 and 1 get a 15dp top margin and positions
            // 2 and later get 10dp. Both values are set each time because holders are recycled.
            marginLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext, helper.getAdapterPosition() < mRowCount ? 15 : 10);
            rootLl.requestLayout();
        }
        TextUtil.setText(helper.getView(R.id.title_tv), item.getTitle());
        TextUtil.setText(helper.getView(R.id.user_name_tv), item.getReporterName());
        Glide.with(mContext).load(item.getImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.pic_img)));
        // The head image uses the same request options as the main picture, and each load replaces
        // whatever the recycled view showed before.
        Glide.with(mContext).load(item.getHeadImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.user_header_img)));
    }
}
