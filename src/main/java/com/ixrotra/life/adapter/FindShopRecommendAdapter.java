/*
 * Binds shop recommendation items from the find page into a list, one row per item. Each row shows
 * the item's title and loads its image with Glide using the shared request options.
 */
package com.ixrotra.life.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.library.utlis.TextUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.bean.FindBean;
import com.ixrotra.life.utils.Util;

public class FindShopRecommendAdapter extends BaseQuickAdapter<FindBean.MallListFindRecommendModelsBean, BaseViewHolder> {
    public FindShopRecommendAdapter() {
        super(R.layout.item_find_shop_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindBean.MallListFindRecommendModelsBean item) {
        TextUtil.setText(helper.getView(R.id.title_tv), item.getTitle());
        // Glide is started on every bind, so a recycled row's image is replaced by the current
        // item's URL.
        Glide.with(mContext).load(item.getImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.pic_img)));
    }
}
