/*
 * Shows a pull-to-refresh, paged list of routes in a RecyclerView, using the refresh base class
 * together with PathAdapter. getData asks PathPresenter for the page in mCurrentIndex, and tapping
 * an item opens PathDetailsActivity with that item's id. An optional title argument sets the
 * header: without one a default title is shown and the back button is hidden; with one, that title
 * is shown and back closes the host activity.
 */
package com.ixrotra.life.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrotra.life.R;
import com.ixrotra.life.activity.PathDetailsActivity;
import com.ixrotra.life.adapter.PathAdapter;
import com.ixrotra.life.base.ARefreshStatausBarFragment;
import com.ixrotra.life.bean.PathBean;
import com.ixrotra.life.contract.PathContract;
import com.ixrotra.life.presenter.PathPresenter;
import com.ixrotra.life.utils.Util;

public class PathFragment extends ARefreshStatausBarFragment<PathBean.ListBean, PathAdapter, PathContract.IPathPresenter> {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_fl)
    View mBackFl;
    /**
     * Bundle key that getArgument reads the optional title from.
     */
    public static final String TITLE = "title";
    @BindView(R.id.rv)
    RecyclerView mRv;

    private String mTitle;

    @Override
    protected PathContract.IPathPresenter initPresenter() {
        return new PathPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_path;
    }

    @Override
    protected void getArgument(Bundle bundle) {
        // initView relies on mTitle to choose between the default header and the given title.
        mTitle = bundle.getString(TITLE);
    }

    @Override
    public void initView() {
        super.initView();
        if (Util.hasNotchInScreen(mContext)) {
            mFakeStatausBar.getLayoutParams().height = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android")) + Util.getNotchSize(mContext)[1];
            mFakeStatausBar.requestLayout();
        }

        // Covers both a missing title (null) and an empty one.
        if (TextUtils.isEmpty(mTitle)) {
            mTitleTv.setText("路线");
            mBackFl.setVisibility(View.GONE);
        } else {
            mTitleTv.setText(mTitle);
        }
    }

    @Override
    protected void onItemClick(View v, int position) {
        Intent intent = new Intent(mContext, PathDetailsActivity.class);
        // The detail screen receives the item id under the key "id".
        intent.putExtra("id", getItemDataByPosition(position).getId());
        startActivity(intent);
    }

    @Override
    protected void getData() {
        // The page number is turned into a string by concatenation, e.g. 2 becomes "2".
        mPresenter.getPathData("" + mCurrentIndex);
    }


    @Override
    protected PathAdapter initAdapter() {
        return new PathAdapter();
    }

    @OnClick(R.id.back_fl)
    public void onClick(View v) {
        // Closes the host activity; the button is visible only when a title was given.
        mActivity.finish();
    }
}
