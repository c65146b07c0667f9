/*
 * Pairs a presenter that fetches one reading detail by id with a view that receives the
 * ReadDetailBean on success, or a bare failure call.
 */
package com.ixrotra.life.contract;

import com.ralnoren.library.presenter.IBasePresenter;
import com.ixrotra.life.bean.ReadDetailBean;

public class ArchitectreReadDetailsContract {

    public interface IArchitectreReadDetailsPresenter extends IBasePresenter {
        void getDetailsData(String id);
    }

    public interface IArchitectreReadDetailsView {
        void getDetailsDataSuc(ReadDetailBean bean);
        void getDetailsDataaFail();
    }
}
