/*
 * Routes each emitted value. A BaseBean whose code is neither "200" nor "201" goes to onFail with
 * its msg. Any other value goes to onSuccess. Stream errors go to onFail with the exception
 * message.
 */
package com.ralnoren.library.http;

import com.ralnoren.library.bean.BaseBean;
import com.ralnoren.library.utlis.Log;
import com.ralnoren.library.utlis.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * description: 请求结果回调，code不是200/201的BaseBean与请求异常都走onFail
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseBean) {
            String code = ((BaseBean) t).code;
            // A null code counts as a failure, because equals on the string literals returns false
            // for null.
            if (!"200".equals(code) && !"201".equals(code)) {
                onFail(((BaseBean) t).msg);
                return;
            }
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    public void onFail(String msg) {
        Log.e(TAG, msg);
        ToastUtil.show(msg);
    }
}
