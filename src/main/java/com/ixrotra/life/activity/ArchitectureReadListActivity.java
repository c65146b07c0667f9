/*
 * Shows a list screen with a white status bar with dark icons, a white container and a title taken
 * from the launching intent. It hosts an ArchitectureReadListFragment that receives the intent's
 * "id" extra as its argument. ARefreshActivity obtains that fragment through getRefreshFragment,
 * and the back control finishes the activity.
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
import com.ralnoren.library.utlis.TextUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.base.ARefreshActivity;
import com.ixrotra.life.fragment.ArchitectureReadListFragment;

public class ArchitectureReadListActivity extends ARefreshActivity {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.container_fl)
    FrameLayout mContainerFl;
    private String mTitle;
    public static final String TITLE = "title";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title is read and the status bar styled before super.onCreate runs, so mTitle is
        // already set when initView copies it into mTitleTv.
        mTitle = getIntent().getStringExtra(TITLE);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment getRefreshFragment() {
        ArchitectureReadListFragment fragment = new ArchitectureReadListFragment();
        Bundle bundle = new Bundle();
        // The id is forwarded under the key "id" whether or not the intent carried it; a missing
        // extra forwards null.
        bundle.putString("id",getIntent().getStringExtra("id"));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // The container is painted white to match the white status bar set in onCreate.
        mContainerFl.setBackgroundColor(getResources().getColor(R.color.white));
        TextUtil.setText(mTitleTv, mTitle);
    }

    @OnClick(R.id.back_fl)
    public void onClick(View view) {
        finish();
    }
}
