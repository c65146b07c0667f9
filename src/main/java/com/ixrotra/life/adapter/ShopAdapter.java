/*
 * Binds shopping mall items from the home data into rows with a title, a label and an image loaded
 * through Glide with the shared request options.
 */
package com.ixrotra.life.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.library.utlis.TextUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.bean.HomeBean;
import com.ixrotra.life.utils.Util;

public class ShopAdapter extends BaseQuickAdapter<HomeBean.ListShopMallModelsBean, BaseViewHolder> {
    public ShopAdapter() {
        super(R.layout.item_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ListShopMallModelsBean item) {
        TextUtil.setText(helper.getView(R.id.title_tv), item.getTitle());
        // The label text comes from getLabel and is set on every bind, so recycled rows never keep
        // an older label.
        TextUtil.setText(helper.getView(R.id.lable_tv), item.getLabel());
        Glide.with(mContext).load(item.getImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.pic_img)));
    }
}
