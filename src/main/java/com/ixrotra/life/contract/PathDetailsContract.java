/*
 * Pairs a presenter that fetches one path's details by id with a view that receives a
 * PathDetailBean on success or a bare failure call.
 */
package com.ixrotra.life.contract;

import com.ralnoren.library.presenter.IBasePresenter;
import com.ixrotra.life.bean.PathDetailBean;

public class PathDetailsContract {

    public interface IPathDetailsPresenter extends IBasePresenter {

        void getPathDetail(String id);
    }

    public interface IPathDetailsView {
        void getPathDetailsSuc(PathDetailBean pathDetailBean);

        void getPathDetailsFail();
    }
}
