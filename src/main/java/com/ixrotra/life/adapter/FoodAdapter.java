/*
 * Binds food recommendations into rows with a separator inherited from BaseDecorationAdapter. Each
 * row shows the title, average price, distance, area and an image loaded through Glide.
 */
package com.ixrotra.life.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.library.utlis.TextUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.bean.FindBean;
import com.ixrotra.life.utils.Util;

public class FoodAdapter extends BaseDecorationAdapter<FindBean.FoodListRecommendFoodModelsBean, BaseViewHolder> {
    public FoodAdapter() {
        super(R.layout.item_food);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindBean.FoodListRecommendFoodModelsBean item) {
        // This must run first so the inherited line_view visibility is set for each row, including
        // recycled ones.
        super.convert(helper, item);
        TextUtil.setText(helper.getView(R.id.title_tv), item.getTitle());
        // The average price is shown with a yuan suffix appended, so a value of 35 displays as
        // "35元".
        TextUtil.setText(helper.getView(R.id.avg_price_tv), item.getAvgPrice() + "元");
        TextUtil.setText(helper.getView(R.id.distance_tv), item.getDistance());
        TextUtil.setText(helper.getView(R.id.address_tv), item.getArea());
        Glide.with(mContext).load(item.getImageUrl()).apply(Util.getRequestOptions()).into(((ImageView) helper.getView(R.id.pic_img)));
    }


}
