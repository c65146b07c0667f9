/*
 * Serves a fixed list of fragments to a view pager, one page per entry in list order.
 */
package com.ixrotra.life.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页底部四个标签对应的页面
 */
public class MainPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public MainPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance. The list must not be null, since getCount calls size on it
        // without a check.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
