/*
 * Loads one recommendation's details by id through NetManager and hands the ReCommendDetailBean or
 * a failure to its view. A BaseObserver given to the inherited addSubscription routes both
 * outcomes.
 */
package com.ixrotra.life.presenter;

import com.ralnoren.library.http.BaseObserver;
import com.ralnoren.library.presenter.BasePresenter;
import com.ixrotra.life.bean.ReCommendDetailBean;
import com.ixrotra.life.contract.RecommendDetailsContract;
import com.ixrotra.life.http.NetManager;

public class RecommendDetailsPresenter extends BasePresenter<RecommendDetailsContract.IRecommendDetailsView> implements RecommendDetailsContract.IRecommendDetailsPresenter {
    public RecommendDetailsPresenter(RecommendDetailsContract.IRecommendDetailsView iView) {
        super(iView);
    }

    @Override
    public void getRecommendDetails(String id) {
        addSubscription(NetManager.getInstance().getRecommendDetail(id), new BaseObserver<ReCommendDetailBean>() {
            @Override
            protected void onSuccess(ReCommendDetailBean data) {
                mIView.getRecommendDetailsSuc(data);
            }

            @Override
            public void onFail(String msg) {
                // Failure is reported only to the view. The message is ignored, and the base
                // onFail is not called.
                mIView.getRecommendDetailsFail();
            }
        });
    }
}
