/*
 * Binds each stop of a route detail into a row with title, address, detail text and image. It also
 * registers the image as a clickable child so the host screen can react to taps on it.
 */
package com.ixrotra.life.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.library.utlis.TextUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.bean.PathDetailBean;
import com.ixrotra.life.utils.Util;

public class PathDetailsAdapter extends BaseQuickAdapter<PathDetailBean.ListLineItemBean, BaseViewHolder> {
    public PathDetailsAdapter() {
        super(R.layout.item_path_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, PathDetailBean.ListLineItemBean item) {
        TextUtil.setText(helper.getView(R.id.title_tv), item.getTitle());
        // The address is prefixed with the literal "地址：", so an empty address still shows the
        // prefix.
        TextUtil.setText(helper.getView(R.id.address_tv), "地址："+item.getAddressDetail());
        TextUtil.setText(helper.getView(R.id.content_tv), item.getDetail());
        Glide.with(mContext).load(item.getImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.pic_img)));
        // Taps on pic_img go to the adapter's item child click listener rather than to the
        // whole-row click listener.
        helper.addOnClickListener(R.id.pic_img);
    }
}
