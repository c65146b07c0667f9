/*
 * Fetches the profile data, which takes no parameters, through NetManager and hands the MineBean
 * or a failure to the view. A BaseObserver passed to the inherited addSubscription carries both
 * outcomes.
 */
package com.ixrotra.life.presenter;

import com.ralnoren.library.http.BaseObserver;
import com.ralnoren.library.presenter.BasePresenter;
import com.ixrotra.life.bean.MineBean;
import com.ixrotra.life.contract.MineContract;
import com.ixrotra.life.http.NetManager;

public class MinePresenter extends BasePresenter<MineContract.IMineView> implements MineContract.IMinePresenter {
    public MinePresenter(MineContract.IMineView iView) {
        super(iView);
    }

    @Override
    public void getMineData() {
        addSubscription(NetManager.getInstance().getMineData(), new BaseObserver<MineBean>() {
            @Override
            protected void onSuccess(MineBean data) {
                mIView.getMineDataSuc(data);
            }

            @Override
            public void onFail(String msg) {
                // Failure reaches only the view. The message is dropped, and BaseObserver's onFail
                // is not invoked.
                mIView.getMineDataFail();
            }
        });
    }
}
