/*
 * Declares only a presenter that loads recommendations by page index; RecommendListFragment passes
 * mCurrentIndex as text.
 */
package com.ixrotra.life.contract;

import com.ralnoren.library.presenter.IBasePresenter;

public class RecommendListContract {
    public interface IRecommendListPresenter extends IBasePresenter {

        void getRecommendListData(String index);
    }
}
