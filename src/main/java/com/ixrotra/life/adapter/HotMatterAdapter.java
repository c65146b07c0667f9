/*
 * Binds city hot items into cards whose category text and background depend only on position. The
 * item itself supplies just the image URL.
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

public class HotMatterAdapter extends BaseQuickAdapter<HomeBean.ListCityHotModelsBean, BaseViewHolder> {
    public HotMatterAdapter() {
        super(R.layout.item_hot_matter);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ListCityHotModelsBean item) {
        // Adapter position 0 is labelled "电影" with the movie ticket background. Every other
        // position is labelled "影院" with the cinema background, and both branches reset the style
        // because holders are recycled.
        if (helper.getAdapterPosition() == 0) {
            //电影
            TextUtil.setText(helper.getView(R.id.classify_tv), "电影");
            helper.setBackgroundRes(R.id.root_cv, R.mipmap.movie_ticket_bg);
        } else {
            //影院
            TextUtil.setText(helper.getView(R.id.classify_tv), "影院");
            helper.setBackgroundRes(R.id.root_cv, R.mipmap.cinema_bg);
        }

        Glide.with(mContext).load(item.getImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.pic_img)));
    }
}
