/*
 * Loads one building-reading detail by id through NetManager and passes the result or a failure to
 * its view. The call is registered with the inherited addSubscription together with a BaseObserver
 * whose two callbacks are the only points where the view is updated.
 */
package com.ixrotra.life.presenter;

import com.ralnoren.library.http.BaseObserver;
import com.ralnoren.library.presenter.BasePresenter;
import com.ixrotra.life.bean.ReadDetailBean;
import com.ixrotra.life.contract.ArchitectreReadDetailsContract;
import com.ixrotra.life.http.NetManager;

public class ArchitecuteReadDetailsPresenter extends BasePresenter<ArchitectreReadDetailsContract.IArchitectreReadDetailsView> implements ArchitectreReadDetailsContract.IArchitectreReadDetailsPresenter {
    public ArchitecuteReadDetailsPresenter(ArchitectreReadDetailsContract.IArchitectreReadDetailsView iView) {
        super(iView);
    }

    @Override
    public void getDetailsData(String id) {
        // The id is forwarded unchanged as the "id" query parameter of the detail endpoint.
        addSubscription(NetManager.getInstance().getReadDetail(id), new BaseObserver<ReadDetailBean>() {
            @Override
            protected void onSuccess(ReadDetailBean data) {
                mIView.getDetailsDataSuc(data);
            }

            @Override
            public void onFail(String msg) {
                mIView.getDetailsDataaFail();
                // The message goes to BaseObserver's onFail only after the view's failure callback
                // has run.
                super.onFail(msg);
            }
        });
    }
}
