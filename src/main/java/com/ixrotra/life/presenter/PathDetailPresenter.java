/*
 * Loads the details of one route by id through NetManager and forwards the PathDetailBean or a
 * failure to its view. The request is attached by the inherited addSubscription with a
 * BaseObserver.
 */
package com.ixrotra.life.presenter;

import com.ralnoren.library.http.BaseObserver;
import com.ralnoren.library.presenter.BasePresenter;
import com.ixrotra.life.bean.PathDetailBean;
import com.ixrotra.life.contract.PathDetailsContract;
import com.ixrotra.life.http.NetManager;

public class PathDetailPresenter extends BasePresenter<PathDetailsContract.IPathDetailsView> implements PathDetailsContract.IPathDetailsPresenter {
    public PathDetailPresenter(PathDetailsContract.IPathDetailsView iView) {
        super(iView);
    }

    @Override
    public void getPathDetail(String id) {
        // The id is sent as the "id" query parameter of the route-detail endpoint.
        addSubscription(NetManager.getInstance().getPathDetail(id), new BaseObserver<PathDetailBean>() {
            @Override
            protected void onSuccess(PathDetailBean data) {
                mIView.getPathDetailsSuc(data);
            }

            @Override
            public void onFail(String msg) {
                mIView.getPathDetailsFail();
                // The view's failure callback runs first, then the message continues to
                // BaseObserver's onFail.
                super.onFail(msg);
            }
        });
    }
}
