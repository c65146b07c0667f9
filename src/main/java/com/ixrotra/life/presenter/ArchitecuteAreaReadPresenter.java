/*
 * Fetches the list of areas near a given latitude and longitude through NetManager and reports
 * either the list or an error to its view. The request and a BaseObserver are handed to the
 * inherited addSubscription, and the observer's callbacks then drive the view.
 */
package com.ixrotra.life.presenter;

import com.ralnoren.library.http.BaseObserver;
import com.ralnoren.library.presenter.BasePresenter;
import com.ixrotra.life.bean.AreaReadListBean;
import com.ixrotra.life.contract.ArchitecuteAreaReadContract;
import com.ixrotra.life.http.NetManager;

import java.util.List;

public class ArchitecuteAreaReadPresenter extends BasePresenter<ArchitecuteAreaReadContract.IArchitecuteAreaReadView> implements ArchitecuteAreaReadContract.IArchitecuteAreaReadPresenter {
    public ArchitecuteAreaReadPresenter(ArchitecuteAreaReadContract.IArchitecuteAreaReadView iView) {
        super(iView);
    }

    /**
     * The coordinates are sent unchanged. The whole list goes to the view, even when it is empty,
     * because this presenter has no no-data branch.
     */
    @Override
    public void getAreaData(String latitude, String longitude) {
        addSubscription(NetManager.getInstance().getAreaReadListData(latitude, longitude), new BaseObserver<List<AreaReadListBean>>() {
            @Override
            protected void onSuccess(List<AreaReadListBean> data) {
                mIView.getListDataSuc(data);
            }

            @Override
            public void onFail(String msg) {
                mIView.getListDataEor();
                // The view is told of the error first, then the message is passed on to
                // BaseObserver's own onFail handling.
                super.onFail(msg);
            }
        });
    }
}
