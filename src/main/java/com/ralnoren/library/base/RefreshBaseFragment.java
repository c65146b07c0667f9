/*
 * Drives a paged list over the shared refresh layout. The first view pass starts a first-page
 * load, pull-to-refresh resets to the first page, and load-more advances mCurrentIndex before
 * calling the subclass's getData. The result callbacks then read mCurrentIndex to decide whether
 * to replace or append the list, and they step it back on failure.
 */
package com.ralnoren.library.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.library.R;
import com.ralnoren.library.iView.IRefreshBaseView;
import com.ralnoren.library.presenter.IBasePresenter;

import java.util.List;

/**
 * description: 分页列表Fragment基类，下拉刷新第一页，上拉加载下一页
 */
public abstract class RefreshBaseFragment<D, E extends BaseQuickAdapter<D, BaseViewHolder>, T extends IBasePresenter>
        extends BaseMvpFragment<T> implements IRefreshBaseView {
    /**
     * 第一页的页码
     */
    protected static final int FIRST_PAGE = 1;
    /**
     * Uses the simple name of the runtime subclass, not of this base class.
     */
    protected final String TAG = getClass().getSimpleName();
    protected E mAdapter;
    protected RecyclerView mRv;
    /**
     * 当前请求的页码
     */
    protected int mCurrentIndex = FIRST_PAGE;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Runs before the view exists, so values read here are already set when initView first
            // calls getData.
            getArgument(getArguments());
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_refresh_base;
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        initView();
    }

    public void initView() {
        // getView is set at this point because processLogic runs from onViewCreated, after
        // onCreateView has returned the view.
        View view = getView();
        mRv = view.findViewById(R.id.rv);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeLayout);
        mRv.setLayoutManager(getLayoutManager());
        mAdapter = initAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> onItemClick(v, position));
        mAdapter.setOnLoadMoreListener(() -> {
            mCurrentIndex++;
            getData();
        }, mRv);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mCurrentIndex = FIRST_PAGE;
            getData();
        });
        // Shows the spinner directly, because setRefreshing does not fire the refresh listener,
        // and then requests page 1.
        mSwipeRefreshLayout.setRefreshing(true);
        getData();
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    protected abstract E initAdapter();

    protected abstract void getData();

    protected void onItemClick(View v, int position) {
    }

    protected D getItemDataByPosition(int position) {
        // Indexes the adapter's current data list directly, so position must lie within that list.
        return mAdapter.getData().get(position);
    }

    protected void getArgument(Bundle bundle) {
    }

    @Override
    public void getListDataSuc(List list) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (mCurrentIndex == FIRST_PAGE) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        mAdapter.loadMoreComplete();
    }

    @Override
    public void getListNoData() {
        mSwipeRefreshLayout.setRefreshing(false);
        // An empty first page clears the list. An empty later page keeps what is shown and only
        // ends load-more.
        if (mCurrentIndex == FIRST_PAGE) {
            mAdapter.setNewData(null);
        }
        mAdapter.loadMoreEnd();
    }

    @Override
    public void getListDataEor() {
        mSwipeRefreshLayout.setRefreshing(false);
        // 失败的页下次重新请求
        if (mCurrentIndex > FIRST_PAGE) {
            // Example: page 3 fails, so the index goes back to 2, and the next load-more raises it
            // to 3 again.
            mCurrentIndex--;
        }
        mAdapter.loadMoreFail();
    }
}
