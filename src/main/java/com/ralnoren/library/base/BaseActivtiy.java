/*
 * Gives subclasses a layout hook and a bound view tree: mContext points at the activity itself,
 * and the ButterKnife binding made in onCreate is held in mUnbinder and released in onDestroy.
 */
package com.ralnoren.library.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * description: Activity基类，设置布局、绑定视图后调用initView
 */
public abstract class BaseActivtiy extends AppCompatActivity {
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getContentId());
        // Binding must come after setContentView, because ButterKnife finds the annotated views in
        // the content that was just set.
        mUnbinder = ButterKnife.bind(this);
        initView();
    }

    protected abstract int getContentId();

    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }
}
