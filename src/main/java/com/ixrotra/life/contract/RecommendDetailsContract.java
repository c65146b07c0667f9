/*
 * Pairs a presenter that fetches one recommendation by id with a view that receives a
 * ReCommendDetailBean on success, or a failure call with no arguments.
 */
package com.ixrotra.life.contract;

import com.ralnoren.library.presenter.IBasePresenter;
import com.ixrotra.life.bean.ReCommendDetailBean;

public class RecommendDetailsContract {
    public interface IRecommendDetailsPresenter extends IBasePresenter {
        void getRecommendDetails(String id);
    }

    public interface IRecommendDetailsView {

        void getRecommendDetailsSuc(ReCommendDetailBean reCommendDetailBean);

        void getRecommendDetailsFail();
    }
}
