/*
 * Loads one page of the building-reading list for an id and a location, and sorts the outcome into
 * three view states: data, no data, or error. The request goes through NetManager, and the
 * inherited addSubscription attaches a BaseObserver that makes the choice.
 */
package com.ixrotra.life.presenter;

import com.ralnoren.library.http.BaseObserver;
import com.ralnoren.library.presenter.BasePresenter;
import com.ixrotra.life.bean.BuildReadListBean;
import com.ixrotra.life.contract.ArchitecuteReadContract;
import com.ixrotra.life.http.NetManager;

public class ArchitecuteReadPresenter extends BasePresenter<ArchitecuteReadContract.IArchitecuteReadView> implements ArchitecuteReadContract.IArchitecuteReadPresenter {

    public ArchitecuteReadPresenter(ArchitecuteReadContract.IArchitecuteReadView iView) {
        super(iView);
    }

    @Override
    public void getData(String id, String page, String latitude, String longitude) {
        // Arguments are passed in the same order NetManager expects: id, page, latitude,
        // longitude.
        addSubscription(NetManager.getInstance().getBuildReadListData(id, page, latitude, longitude), new BaseObserver<BuildReadListBean>() {
            @Override
            protected void onSuccess(BuildReadListBean data) {
                // An empty page, for example page "3" returning zero items, calls getListNoData
                // instead of passing an empty list on. This expects getList() to return a non-null
                // list.
                if (data.getList().size() == 0) {
                    mIView.getListNoData();
                } else {
                    mIView.getListDataSuc(data.getList());
                }
            }

            @Override
            public void onFail(String msg) {
                mIView.getListDataEor();
                // After the view shows the error, the message is also handed to the base
                // observer's onFail.
                super.onFail(msg);
            }
        });
    }
}
