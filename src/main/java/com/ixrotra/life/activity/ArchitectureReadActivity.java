/*
 * Shows the architecture reading list screen. The status bar is tinted white with dark icons
 * before the base activity's onCreate runs. getRefreshFragment supplies an
 * ArchitectureAreaReadFragment as the refreshable content. initView sets the title after the base
 * view setup, and the back button simply finishes the activity.
 */
package com.ixrotra.life.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnoren.library.utlis.StatusBarUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.base.ARefreshActivity;
import com.ixrotra.life.fragment.ArchitectureAreaReadFragment;

/**
 * 建筑阅读列表  
 */
public class ArchitectureReadActivity extends ARefreshActivity {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.container_fl)
    FrameLayout mContainerFl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Status bar color and light mode are applied before super.onCreate, so they are already
        // in place when the base class builds the layout.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment getRefreshFragment() {
        return new ArchitectureAreaReadFragment(); //地域
    }


    @Override
    protected void initView() {
        super.initView();
        mTitleTv.setText("建筑阅读");

    }

    @OnClick(R.id.back_fl)
    public void onClick(View v) {
        finish();
    }
}
