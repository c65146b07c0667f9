package com.ralnoren.library.iView;

import java.util.List;

/**
 * description: 通用刷新视图,用于分页列表
 */
public interface IRefreshBaseView {
    /**
     * 成功
     */
    void getListDataSuc(List list);

    /**
     * 无数据
     */
    void getListNoData();

    /**
     * 错误
     */
    void getListDataEor();
}
