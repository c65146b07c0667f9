/*
 * Pairs a parameterless presenter for the user's own data with a view receiving a MineBean or a
 * failure call.
 */
package com.ixrotra.life.contract;

import com.ralnoren.library.presenter.IBasePresenter;
import com.ixrotra.life.bean.MineBean;

public class MineContract {

    public interface IMinePresenter extends IBasePresenter {
        void getMineData();
    }

    public interface IMineView {
        void getMineDataSuc(MineBean mineBean);

        void getMineDataFail();
    }
}
