/*
 * Fills each building reading row with its title, remarks and distance text, then loads the row
 * image with Glide using the shared options from Util.getRequestOptions.
 */
package com.ixrotra.life.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.library.utlis.TextUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.bean.BuildReadListBean;
import com.ixrotra.life.utils.Util;

public class ArchitectureReadListAdapter extends BaseQuickAdapter<BuildReadListBean.ListBean, BaseViewHolder> {
    public ArchitectureReadListAdapter() {
        super(R.layout.item_archiecture_read_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildReadListBean.ListBean item) {
        TextUtil.setText(helper.getView(R.id.title_tv), item.getTitle());
        TextUtil.setText(helper.getView(R.id.des_tv), item.getRemarks());
        TextUtil.setText(helper.getView(R.id.distance_tv), item.getDistance());
        // Glide replaces any earlier request on the same ImageView. This means a recycled row
        // shows the current item's image rather than the previous one.
        Glide.with(mContext).load(item.getImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.pic_img)));
    }
}
