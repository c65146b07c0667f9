/*
 * Pairs a presenter that loads one page of a building's reading list, given the building id, page
 * index and coordinates as strings, with a refreshable list view.
 */
package com.ixrotra.life.contract;

import com.ralnoren.library.iView.IRefreshBaseView;
import com.ralnoren.library.presenter.IBasePresenter;

public class ArchitecuteReadContract {

    public interface IArchitecuteReadPresenter extends IBasePresenter {
        void getData(String buildId, String index, String latitude, String longitude);
    }

    public interface IArchitecuteReadView extends IRefreshBaseView {
    }
}
