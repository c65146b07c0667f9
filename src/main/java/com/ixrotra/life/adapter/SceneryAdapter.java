/*
 * Binds scenic spot recommendations into rows that show only the title and an image. The image is
 * loaded with Glide using the request options from Util.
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

public class SceneryAdapter extends BaseQuickAdapter<FindBean.ScenicListFindRecommendModelsBean, BaseViewHolder> {
    public SceneryAdapter() {
        super(R.layout.item_scenery);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindBean.ScenicListFindRecommendModelsBean item) {
        TextUtil.setText(helper.getView(R.id.title_tv), item.getTitle());
        // Starting the load on every bind keeps recycled rows from showing the previous spot's
        // image.
        Glide.with(mContext).load(item.getImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.pic_img)));
    }
}
