/*
 * Main screen: a ViewPager of four fragments (home, find, path, mine) driven by a
 * BottomNavigationViewEx, under a transparent status bar with dark icons. initView builds the
 * fragment list, hands it to MainPageAdapter and links the navigation bar to the pager. It also
 * requests coarse location permission without handling the result.
 */
package com.ixrotra.life.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ralnoren.library.base.BaseActivtiy;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.jaeger.library.StatusBarUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.adapter.MainPageAdapter;
import com.ixrotra.life.fragment.main.FindFragment;
import com.ixrotra.life.fragment.main.HomeFragment;
import com.ixrotra.life.fragment.main.MineFragment;
import com.ixrotra.life.fragment.main.PathFragment;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivtiy {
    @BindView(R.id.bnve)
    BottomNavigationViewEx mBottomNavigationView;
    @BindView(R.id.main_vo)
    ViewPager mMainVp;

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Animation and shifting are turned off and the icon tint is cleared, so items keep a
        // fixed layout and show their icons' own colors.
        mBottomNavigationView.enableAnimation(false);
        mBottomNavigationView.enableShiftingMode(false);
        mBottomNavigationView.enableItemShiftingMode(false);
        mBottomNavigationView.setItemIconTintList(null);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new FindFragment());
        fragments.add(new PathFragment());
        fragments.add(new MineFragment());
        MainPageAdapter mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), fragments);
        mMainVp.setAdapter(mainPageAdapter);
        // Navigation items are linked to pages by position, so the order of the fragments list
        // decides which page each item opens.
        mBottomNavigationView.setupWithViewPager(mMainVp);
        // An offscreen limit equal to the page count (4) keeps every fragment alive once it is
        // created, so switching tabs does not rebuild them.
        mMainVp.setOffscreenPageLimit(fragments.size());
        AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .start();
    }
}
