/*
 * Makes the image pager look endless by reporting far more pages than images and mapping each page
 * back to an image by remainder.
 */
package com.ixrotra.life.adapter;

import android.view.ViewGroup;

import java.util.List;

/**
 * 循环的图片轮播：页数是图片数的LOOP_MULTIPLE倍，第getCount()/2页对应第一张图片
 */
public class ReadDetailsPagerAdapter extends RecommendDetailsPagerAdapter {
    private static final int LOOP_MULTIPLE = 200;

    public ReadDetailsPagerAdapter(List<String> data) {
        super(data);
    }

    public int getRealCount() {
        return super.getCount();
    }

    public int getRealCurrentPosition(int position) {
        // With 3 images getCount is 600, and page 301 maps to 301 % 3 = 1, the second image. With
        // 0 images getCount is 0, so instantiateItem never reaches this modulo.
        return position % getRealCount();
    }

    @Override
    public int getCount() {
        return getRealCount() > 1 ? getRealCount() * LOOP_MULTIPLE : getRealCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, getRealCurrentPosition(position));
    }
}
