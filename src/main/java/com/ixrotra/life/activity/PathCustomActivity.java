/*
 * Hosts a PathFragment on a screen of its own. The refresh layout's title bar is hidden, and the
 * fragment is added to container_fl with a fixed "title" argument. commitNow attaches the fragment
 * before initView returns.
 */
package com.ixrotra.life.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import com.ralnoren.library.base.BaseActivtiy;
import com.jaeger.library.StatusBarUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.fragment.main.PathFragment;

public class PathCustomActivity extends BaseActivtiy {

    @BindView(R.id.title_layout)
    View mTitleLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_refresh_contain;
    }

    @Override
    protected void initView() {
        super.initView();
        // The layout's own title bar is hidden, so only the fragment's content shows.
        mTitleLayout.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        PathFragment fragment = new PathFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title","行程定制");
        fragment.setArguments(bundle);
        transaction.add(R.id.container_fl,fragment);
        // commitNow applies the add synchronously instead of scheduling it.
        transaction.commitNow();
    }
}
