/*
 * Shows recommendations in a two-column grid that loads pages by mCurrentIndex with no
 * precondition. Tapping an item opens RecommendDetailsActivity with that item's id, and initView
 * adds spacing between grid cells after the base setup.
 */
package com.ixrotra.life.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnoren.library.base.RefreshBaseFragment;
import com.ralnoren.library.widget.DividerGridItemDecoration;
import com.ixrotra.life.R;
import com.ixrotra.life.activity.RecommendDetailsActivity;
import com.ixrotra.life.adapter.RecommendListAdapter;
import com.ixrotra.life.bean.HomeBean;
import com.ixrotra.life.contract.RecommendListContract;
import com.ixrotra.life.presenter.RecommendListPresenter;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecommendListFragment
        extends RefreshBaseFragment<HomeBean.ListRecommendModelsBean, RecommendListAdapter, RecommendListContract.IRecommendListPresenter> {

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void onItemClick(View v, int position) {
        Intent intent = new Intent(mContext, RecommendDetailsActivity.class);
        intent.putExtra("id", getItemDataByPosition(position).getId());
        startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void getData() {
        // Unlike the location-based lists, every call loads straight away; the index is sent as
        // text, e.g. 1 becomes "1".
        mPresenter.getRecommendListData(mCurrentIndex + "");
    }

    @Override
    protected RecommendListAdapter initAdapter() {
        return new RecommendListAdapter(2);
    }

    @Override
    public void initView() {
        super.initView();
        // 6.5dp is converted to pixels for the screen density so cell spacing keeps the same
        // visual size across devices.
        int spacingInPixels = AutoSizeUtils.dp2px(mContext, 6.5f);
        // Added after super.initView so mRv already exists when the decoration is attached.
        mRv.addItemDecoration(new DividerGridItemDecoration(mContext, spacingInPixels, 0, R.drawable.divider_item_decoration_gray));
    }

    @Override
    protected RecommendListContract.IRecommendListPresenter initPresenter() {
        return new RecommendListPresenter(this);
    }
}
