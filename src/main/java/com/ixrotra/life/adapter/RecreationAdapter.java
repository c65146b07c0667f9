/*
 * Binds leisure recommendations from the find page into rows with a title, a subtitle and an image
 * loaded through Glide with the shared request options.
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

public class RecreationAdapter extends BaseQuickAdapter<FindBean.LeisureListFindRecommendModelsBean, BaseViewHolder> {
    public RecreationAdapter() {
        super(R.layout.item_recreation);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindBean.LeisureListFindRecommendModelsBean item) {
        TextUtil.setText(helper.getView(R.id.title_tv), item.getTitle());
        // The item's subtitle is what fills lable_tv. There is no separate label field read here.
        TextUtil.setText(helper.getView(R.id.lable_tv), item.getSubTitle());
        Glide.with(mContext).load(item.getImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.pic_img)));
    }
}
