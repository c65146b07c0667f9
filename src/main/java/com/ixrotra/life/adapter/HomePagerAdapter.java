/*
 * Feeds home banner items into ImagePagerAdapter, which builds each page from the image url this
 * subclass reads off the banner item.
 */
package com.ixrotra.life.adapter;

import com.ixrotra.life.bean.HomeBean;

import java.util.List;

/**
 * 首页banner，点击回调banner在列表中的位置
 */
public class HomePagerAdapter extends ImagePagerAdapter<HomeBean.ListBannerModelsBean> {

    public HomePagerAdapter(List<HomeBean.ListBannerModelsBean> data) {
        super(data);
    }

    @Override
    protected String getImageUrl(HomeBean.ListBannerModelsBean item) {
        return item.getImageUrl();
    }
}
