/*
 * Loads one page of recommendations and shows it through the generic IRefreshBaseView list
 * callbacks. Non-empty pages are first converted into HomeBean.ListRecommendModelsBean items, so
 * the view receives the same item type the home screen uses. The request comes from NetManager and
 * is attached with a BaseObserver through the inherited addSubscription.
 */
package com.ixrotra.life.presenter;

import com.ralnoren.library.http.BaseObserver;
import com.ralnoren.library.iView.IRefreshBaseView;
import com.ralnoren.library.presenter.BasePresenter;
import com.ixrotra.life.bean.HomeBean;
import com.ixrotra.life.bean.ReCommendBean;
import com.ixrotra.life.contract.RecommendListContract;
import com.ixrotra.life.http.NetManager;

import java.util.ArrayList;
import java.util.List;

public class RecommendListPresenter extends BasePresenter<IRefreshBaseView> implements RecommendListContract.IRecommendListPresenter {
    public RecommendListPresenter(IRefreshBaseView iView) {
        super(iView);
    }

    @Override
    public void getRecommendListData(String page) {
        addSubscription(NetManager.getInstance().getRecommendList(page), new BaseObserver<ReCommendBean>() {
            @Override
            protected void onSuccess(ReCommendBean data) {
                // An empty page goes to getListNoData and is never converted. getList() must not
                // be null.
                if (data.getList().size() == 0) {
                    mIView.getListNoData();
                } else {
                    // The view gets the converted list, not the ReCommendBean items.
                    mIView.getListDataSuc(convert(data.getList()));
                }
            }


            @Override
            public void onFail(String msg) {
                // Only the view is told of the error. Super.onFail is not called.
                mIView.getListDataEor();
            }
        });
    }

    /**
     * Builds a new list of the same size and order, copying id, title, image URL, head-image URL
     * and reporter name into the constructor in that order. For example, two ListBeans produce two
     * ListRecommendModelsBeans, and an empty input yields an empty list.
     */
    private List<HomeBean.ListRecommendModelsBean> convert(List<ReCommendBean.ListBean> list) {
        List<HomeBean.ListRecommendModelsBean> convertList = new ArrayList<>();
        for (ReCommendBean.ListBean listBean : list) {
            convertList.add(new HomeBean.ListRecommendModelsBean(listBean.getId()
                    , listBean.getTitle(), listBean.getImageUrl(), listBean.getHeadImageUrl(), listBean.getReporterName()));
        }

        return convertList;
    }


}
