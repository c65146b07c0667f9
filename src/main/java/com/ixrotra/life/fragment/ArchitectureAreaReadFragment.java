/*
 * Shows area reading entries in a refreshable list that loads only after a location is known.
 * Location updates are registered in onCreate and unregistered in onDestroyView; each callback
 * stores the fix in mLocation. An ordinary fix sets isGetLocation and calls getData at once. A
 * criteria-exception fix triggers a location permission request: granting restarts location so a
 * new callback arrives, while denying loads immediately with the stored fix. Tapping an entry
 * opens ArchitectureReadListActivity with that entry's id and title.
 */
package com.ixrotra.life.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.featuredrecyclerview.FeatureLinearLayoutManager;
import com.ralnoren.library.base.RefreshBaseFragment;
import com.ralnoren.library.utlis.Log;
import com.ralnoren.library.utlis.ToastUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.activity.ArchitectureReadListActivity;
import com.ixrotra.life.adapter.ArchitectureReadAdapter;
import com.ixrotra.life.bean.AreaReadListBean;
import com.ixrotra.life.contract.ArchitecuteAreaReadContract;
import com.ixrotra.life.presenter.ArchitecuteAreaReadPresenter;
import com.ixrotra.life.utils.BaiduLocationUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

public class ArchitectureAreaReadFragment
        extends RefreshBaseFragment<AreaReadListBean, ArchitectureReadAdapter, ArchitecuteAreaReadContract.IArchitecuteAreaReadPresenter> implements ArchitecuteAreaReadContract.IArchitecuteAreaReadView {

    /**
     * Created and registered in onCreate; getData and the permission callbacks depend on it being
     * set.
     */
    private BaiduLocationUtils mBaiduLocationUtils;
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * Latest fix from any callback, including a criteria-exception one, so it can be non-null yet
     * not a usable position.
     */
    private BDLocation mLocation;
    /**
     * Starts false and is set true only by a usable fix or a permission denial; nothing here
     * resets it, so later refreshes load without waiting again.
     */
    private boolean isGetLocation;

    @Override
    public void initView() {
        super.initView();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, mRv);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaiduLocationUtils = new BaiduLocationUtils(getActivity(), myListener);
        mBaiduLocationUtils.register();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super so no location callback reaches the fragment while its view is
        // being torn down.
        mBaiduLocationUtils.unregister();
        super.onDestroyView();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_architecture_read;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new FeatureLinearLayoutManager(mContext);
    }

    @Override
    protected void onItemClick(View v, int position) {
        Intent intent = new Intent(mActivity, ArchitectureReadListActivity.class);
        AreaReadListBean bean = getItemDataByPosition(position);
        intent.putExtra("id", bean.getId());
        intent.putExtra("title", bean.getTitle());
        startActivity(intent);
    }

    @Override
    protected void getData() {
        // Refresh calls from the base class before the first usable location do nothing. With no
        // fix both coordinates are empty strings; otherwise each double is turned into text, e.g.
        // 31.2 becomes "31.2".
        if (isGetLocation) {
            mPresenter.getAreaData(mLocation == null ? "" : mLocation.getLatitude() + "",
                    mLocation == null ? "" : mLocation.getLongitude() + "");
        }
    }

    @Override
    protected ArchitectureReadAdapter initAdapter() {
        return new ArchitectureReadAdapter();
    }

    @Override
    protected ArchitecuteAreaReadContract.IArchitecuteAreaReadPresenter initPresenter() {
        return new ArchitecuteAreaReadPresenter(this);
    }

    @Override
    public void getListDataSuc(List data) {
        super.getListDataSuc(data);
        // Every successful result ends load-more at once, so after each load the list shows only
        // the data of that single request.
        mAdapter.loadMoreEnd();
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.e("onReceiveLocation", "onReceiveLocation");
            mLocation = location;
            // A criteria exception means the fix could not be computed under the current settings,
            // so permission is asked for before loading.
            if (location.getLocType() == BDLocation.TypeCriteriaException) {
                AndPermission.with(mContext)
                        .runtime()
                        .permission(Permission.Group.LOCATION)
                        .onGranted(permissions -> {
                            Log.e("AndPermission", "true");
                            // isGetLocation stays false here; the data load waits for the callback
                            // that follows the restart.
                            mBaiduLocationUtils.restart();
                        })
                        .onDenied(permissions -> {
                            // Denial still loads, so the list is not left empty waiting on a
                            // location that will not come.
                            isGetLocation = true;
                            getData();
                            Log.e("AndPermission", "false");
                        }).start();
            } else {
                isGetLocation = true;
                getData();
            }
        }

        // 失败信息
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            // Only informs the user; this path does not set isGetLocation, so it does not start a
            // load by itself.
            ToastUtil.show("定位失败");
            Log.e(TAG, "定位失败信息===" + diagnosticMessage);
        }
    }
}
