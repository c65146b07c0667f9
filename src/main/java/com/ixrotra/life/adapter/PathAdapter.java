/*
 * Binds route list items into rows showing a title, a subtitle, the detailed address and an image
 * loaded with Glide through the shared request options.
 */
package com.ixrotra.life.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.library.utlis.TextUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.bean.PathBean;
import com.ixrotra.life.utils.Util;

public class PathAdapter extends BaseQuickAdapter<PathBean.ListBean, BaseViewHolder> {
    public PathAdapter() {
        super(R.layout.item_path);
    }

    @Override
    protected void convert(BaseViewHolder helper, PathBean.ListBean item) {
        TextUtil.setText(helper.getView(R.id.title_tv), item.getTitle());
        TextUtil.setText(helper.getView(R.id.sub_title_tv), item.getSubTitle());
        TextUtil.setText(helper.getView(R.id.address_tv), item.getAddressDetail());
        // The image request is re-issued on every bind, so a recycled row drops the previous
        // item's picture.
        Glide.with(mContext).load(item.getImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.pic_img)));
    }
}
