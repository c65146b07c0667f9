/*
 * Pairs a presenter that fetches discovery data for a latitude and longitude with a view told of
 * success, with a FindBean, or of failure.
 */
package com.ixrotra.life.contract;

import com.ralnoren.library.presenter.IBasePresenter;
import com.ixrotra.life.bean.FindBean;

public class FindContract {
    public interface IFindPresenter extends IBasePresenter {
        void getFindData(String latitude, String longitude);
    }

    public interface IFindView {
        void getFindDataSuc(FindBean findBean);

        void getFindDataFail();
    }
}
