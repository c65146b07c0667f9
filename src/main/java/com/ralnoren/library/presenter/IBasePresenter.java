package com.ralnoren.library.presenter;

/**
 * description: Presenter基类接口
 */
public interface IBasePresenter {
    /**
     * 释放资源
     */
    void release();
}
