/*
 * Runs a fragment through a fixed order. onAttach keeps the context and host activity, and
 * onCreate stores the presenter that initPresenter returns. onCreateView inflates getContentViewId
 * and binds ButterKnife, onViewCreated calls processLogic, onDestroyView unbinds, and onDestroy
 * releases the presenter. The presenter lives from onCreate to onDestroy, so it outlives each view
 * that is destroyed and recreated in between.
 */
package com.ralnoren.library.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralnoren.library.presenter.IBasePresenter;

/**
 * description: MVP Fragment基类，视图绑定后调用processLogic
 */
public abstract class BaseMvpFragment<T extends IBasePresenter> extends Fragment {
    protected T mPresenter;
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processLogic();
    }

    protected abstract T initPresenter();

    protected abstract int getContentViewId();

    protected void processLogic() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bindings are dropped along with the view, while the presenter stays alive until
        // onDestroy.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        mPresenter.release();
        super.onDestroy();
    }
}
