/*
 * Shows one building's reading list, paged by mCurrentIndex, but loads only once a location is
 * known. The building id comes from the fragment arguments under "id". Location updates are
 * registered in onCreate and unregistered in onDestroyView; each callback stores the fix in
 * mLacation. An ordinary fix sets isGetLocation and calls getData, while a criteria-exception fix
 * asks for location permission: a grant restarts location to get a fresh callback, a denial loads
 * at once with the stored fix. Tapping an entry opens ArchitectureReadDetailsActivity with its id.
 */
package com.ixrotra.life.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.ralnoren.library.base.RefreshBaseFragment;
import com.ralnoren.library.utlis.Log;
import com.ralnoren.library.utlis.ToastUtil;
import com.ixrotra.life.activity.ArchitectureReadDetailsActivity;
import com.ixrotra.life.adapter.ArchitectureReadListAdapter;
import com.ixrotra.life.bean.BuildReadListBean;
import com.ixrotra.life.contract.ArchitecuteReadContract;
import com.ixrotra.life.presenter.ArchitecuteReadPresenter;
import com.ixrotra.life.utils.BaiduLocationUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

public class ArchitectureReadListFragment
        extends RefreshBaseFragment<BuildReadListBean.ListBean, ArchitectureReadListAdapter, ArchitecuteReadContract.IArchitecuteReadPresenter> implements ArchitecuteReadContract.IArchitecuteReadView {

    private BaiduLocationUtils mBaiduLocationUtils;
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * Latest fix from any callback, kept even when its type is a criteria exception.
     */
    private BDLocation mLacation;
    /**
     * Building id read from the arguments; null when the "id" key is absent, and then passed to
     * the presenter as null.
     */
    private String mId;
    /**
     * Gate set true by a usable fix or a permission denial and never reset here, so later page
     * loads go straight through.
     */
    private boolean isGetLocation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaiduLocationUtils = new BaiduLocationUtils(getActivity(), myListener);
        mBaiduLocationUtils.register();
    }

    @Override
    public void onDestroyView() {
        mBaiduLocationUtils.unregister();
        super.onDestroyView();
    }

    @Override
    protected void onItemClick(View v, int position) {
        Intent intent = new Intent(mContext, ArchitectureReadDetailsActivity.class);
        intent.putExtra("id", getItemDataByPosition(position).getId());
        startActivity(intent);
    }

    @Override
    protected void getArgument(Bundle bundle) {
        mId = bundle.getString("id");
    }

    @Override
    protected void getData() {
        if (isGetLocation) {
            // Skipped until location is settled, so base-class refresh or paging calls made
            // earlier are dropped. mCurrentIndex is sent as text, e.g. page 2 becomes "2"; a
            // missing fix gives empty strings for both coordinates.
            mPresenter.getData(mId, mCurrentIndex + "",
                    mLacation == null ? "" : mLacation.getLatitude() + "",
                    mLacation == null ? "" : mLacation.getLongitude() + "");
        }
    }

    @Override
    protected ArchitectureReadListAdapter initAdapter() {
        return new ArchitectureReadListAdapter();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected ArchitecuteReadContract.IArchitecuteReadPresenter initPresenter() {
        return new ArchitecuteReadPresenter(this);
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.e("onReceiveLocation", "onReceiveLocation");
            mLacation = location;
            if (location.getLocType() == BDLocation.TypeCriteriaException) {
                AndPermission.with(mContext)
                        .runtime()
                        .permission(Permission.Group.LOCATION)
                        .onGranted(permissions -> {
                            Log.e("AndPermission", "true");
                            // Loading waits for the callback that follows the restart, since
                            // isGetLocation is still false.
                            mBaiduLocationUtils.restart();
                        })
                        .onDenied(permissions -> {
                            // Loading proceeds on denial so the list does not stay blank.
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
            // Only reports the problem; isGetLocation is not set, so no load starts from here.
            ToastUtil.show("定位失败");
            Log.e(TAG, "定位失败信息===" + diagnosticMessage);
        }
    }
}
