/*
 * Pairs a parameterless home-data presenter with a view that receives a HomeBean on success or a
 * bare failure call.
 */
package com.ixrotra.life.contract;

import com.ralnoren.library.presenter.IBasePresenter;
import com.ixrotra.life.bean.HomeBean;

public class HomeContract {

    public interface IHomePresenter extends IBasePresenter {
        void getHomeData();
    }

    public interface IHomeView {
        void getHomeDataSuc(HomeBean homeBean);

        void getHomeDataFail();
    }
}
