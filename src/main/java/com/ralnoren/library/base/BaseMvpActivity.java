/*
 * Adds a presenter and a centred progress bar to BaseActivtiy. onCreate runs the parent's setup
 * first, so initView has already run before initPresenter. initPresenter returns nothing, so it
 * must assign mPresenter itself. onDestroy releases that presenter if one was set.
 */
package com.ralnoren.library.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ralnoren.library.presenter.IBasePresenter;

/**
 * description: MVP Activity基类，initView之后由initPresenter创建Presenter并开始加载
 */
public abstract class BaseMvpActivity<T extends IBasePresenter> extends BaseActivtiy {
    protected T mPresenter;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    protected abstract void initPresenter();

    /**
     * 显示或隐藏页面中央的加载进度
     */
    public void setPbVisible(boolean visible) {
        // The bar is built only on the first call and laid centred over the content frame. Later
        // calls only switch its visibility, and hiding uses GONE rather than INVISIBLE.
        if (mProgressBar == null) {
            mProgressBar = new ProgressBar(this);
            ((ViewGroup) findViewById(android.R.id.content)).addView(mProgressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.release();
        }
        super.onDestroy();
    }
}
