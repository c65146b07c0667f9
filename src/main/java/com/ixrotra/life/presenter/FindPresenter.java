/*
 * Requests the find-screen data for a latitude and longitude through NetManager and reports the
 * FindBean or a failure to its view. The inherited addSubscription receives the request and a
 * BaseObserver whose callbacks are the only places the view is touched.
 */
package com.ixrotra.life.presenter;

import com.ralnoren.library.http.BaseObserver;
import com.ralnoren.library.presenter.BasePresenter;
import com.ixrotra.life.bean.FindBean;
import com.ixrotra.life.contract.FindContract;
import com.ixrotra.life.http.NetManager;

public class FindPresenter extends BasePresenter<FindContract.IFindView> implements FindContract.IFindPresenter {

    public FindPresenter(FindContract.IFindView iView) {
        super(iView);
    }

    /**
     * The coordinates are forwarded as given, and the whole FindBean goes to the view.
     */
    @Override
    public void getFindData(String latitude, String longitude) {
        addSubscription(NetManager.getInstance().getFindData(latitude, longitude),
                new BaseObserver<FindBean>() {
                    @Override
                    protected void onSuccess(FindBean data) {
                        mIView.getFindDataSuc(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only the view is notified here. Msg is not used, and super.onFail is not
                        // called, so BaseObserver's own failure handling does not run for this
                        // request.
                        mIView.getFindDataFail();
                    }
                });
    }
}
