/*
 * Declares only a presenter that loads a page, given as a string.
 */
package com.ixrotra.life.contract;

import com.ralnoren.library.presenter.IBasePresenter;

public class PathContract {

    public interface IPathPresenter extends IBasePresenter {

        void getPathData(String page);
    }
}
