/*
 * Pairs a presenter that fetches area entries from a latitude and longitude, both passed as
 * strings, with a refreshable list view.
 */
package com.ixrotra.life.contract;

import com.ralnoren.library.iView.IRefreshBaseView;
import com.ralnoren.library.presenter.IBasePresenter;

public class ArchitecuteAreaReadContract {
    public interface IArchitecuteAreaReadPresenter extends IBasePresenter {
        void getAreaData(String latitude, String longitude);
    }
    public interface IArchitecuteAreaReadView extends IRefreshBaseView {
    }
}
