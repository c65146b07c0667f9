/*
 * Pages a list of image url strings; each item already is the url, so getImageUrl passes it
 * straight through.
 */
package com.ixrotra.life.adapter;

import java.util.List;

/**
 * 详情图片轮播，数据即图片地址
 */
public class RecommendDetailsPagerAdapter extends ImagePagerAdapter<String> {

    public RecommendDetailsPagerAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected String getImageUrl(String item) {
        return item;
    }
}
