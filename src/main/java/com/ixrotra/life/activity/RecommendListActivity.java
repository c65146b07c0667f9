/*
 * Shows the recommendation list by giving the refresh-activity base a RecommendListFragment to
 * host. It also sets the title text and a fixed container background, and closes the screen when
 * the back view is tapped. The status bar is styled before super.onCreate runs the base class
 * setup.
 */
package com.ixrotra.life.activity;

import android.graphics.Color;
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
import com.ixrotra.life.fragment.RecommendListFragment;

public class RecommendListActivity extends ARefreshActivity {
    @BindView(R.id.container_fl)
    FrameLayout mContainerFl;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        super.onCreate(savedInstanceState);
    }
    @Override 
    protected Fragment getRefreshFragment() {
        return new RecommendListFragment();
    }
    @Override
    protected void initView() {
        super.initView();
        // The hex string is parsed at runtime into a fixed background color for the fragment's
        // container.
        mContainerFl.setBackgroundColor(Color.parseColor("#f1f1f1"));
        mTitleTv.setText("达人推荐");
    }
    /**
     * Only the back view is handled, and it finishes the activity; other ids do nothing.
     */
    @OnClick({R.id.back_fl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_fl:
                finish();
                break;

            default:
                break;
        }
    }
    
}
