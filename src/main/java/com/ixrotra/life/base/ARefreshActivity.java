/*
 * Shows a page whose content is a fragment chosen by the subclass, placed into container_fl when
 * the base view setup runs.
 */
package com.ixrotra.life.base;

import android.support.v4.app.Fragment;

import com.ralnoren.library.base.BaseActivtiy;
import com.ixrotra.life.R;

/**
 * 标题栏加一个列表Fragment的页面，Fragment由子类提供
 */
public abstract class ARefreshActivity extends BaseActivtiy {

    @Override
    protected int getContentId() {
        return R.layout.activity_refresh_contain;
    }

    @Override
    protected void initView() {
        super.initView();
        // The call is replace, not add, so any fragment already in container_fl is swapped out
        // rather than stacked on top.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_fl, getRefreshFragment())
                .commit();
    }

    protected abstract Fragment getRefreshFragment();
}
