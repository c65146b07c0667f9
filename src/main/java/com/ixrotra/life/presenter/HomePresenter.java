/*
 * Fetches the home-screen data, which takes no parameters, through NetManager and forwards the
 * whole HomeBean or a failure to the view. The request is registered through the inherited
 * addSubscription with a BaseObserver.
 */
package com.ixrotra.life.presenter;

import com.ralnoren.library.http.BaseObserver;
import com.ralnoren.library.presenter.BasePresenter;
import com.ixrotra.life.bean.HomeBean;
import com.ixrotra.life.contract.HomeContract;
import com.ixrotra.life.http.NetManager;

public class HomePresenter extends BasePresenter<HomeContract.IHomeView> implements HomeContract.IHomePresenter {
    public HomePresenter(HomeContract.IHomeView iView) {
        super(iView);
    }

    @Override
    public void getHomeData() {
        addSubscription(NetManager.getInstance().getHomeData(), new BaseObserver<HomeBean>() {
            @Override
            protected void onSuccess(HomeBean data) {
                mIView.getHomeDataSuc(data);
            }

            @Override
            public void onFail(String msg) {
                // Only the view's failure callback runs. Msg is unused, and the base onFail is not
                // called.
                mIView.getHomeDataFail();
            }
        });
    }
}
