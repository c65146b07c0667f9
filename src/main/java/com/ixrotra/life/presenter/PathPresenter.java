/*
 * Loads one page of routes and reports it through the generic IRefreshBaseView list callbacks:
 * items, no data, or error. The request comes from NetManager and is registered with a
 * BaseObserver through the inherited addSubscription.
 */
package com.ixrotra.life.presenter;

import com.ralnoren.library.http.BaseObserver;
import com.ralnoren.library.iView.IRefreshBaseView;
import com.ralnoren.library.presenter.BasePresenter;
import com.ixrotra.life.bean.PathBean;
import com.ixrotra.life.contract.PathContract;
import com.ixrotra.life.http.NetManager;

public class PathPresenter extends BasePresenter<IRefreshBaseView> implements PathContract.IPathPresenter {

    public PathPresenter(IRefreshBaseView iView) {
        super(iView);
    }

    @Override
    public void getPathData(String page) {
        addSubscription(NetManager.getInstance().getPathData(page), new BaseObserver<PathBean>() {
            @Override
            protected void onSuccess(PathBean data) {
                // A page with zero items, for example the page after the last one, triggers
                // getListNoData. Otherwise the raw list goes to the view. getList() is expected to
                // be non-null.
                if (data.getList().size() == 0) {
                    mIView.getListNoData();
                } else {
                    mIView.getListDataSuc(data.getList());
                }
            }

            @Override
            public void onFail(String msg) {
                // Only the view's error state is set. Msg and super.onFail are not used.
                mIView.getListDataEor();
            }
        });
    }
}
