/*
 * Keeps the view, and puts every subscription made through addSubscription into one
 * CompositeDisposable. release disposes all of them at once, and their observers then get no
 * further callbacks.
 */
package com.ralnoren.library.presenter;

import com.ralnoren.library.http.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * description: Presenter基类，持有视图并在release时取消未完成的请求
 */
public class BasePresenter<V> implements IBasePresenter {
    protected V mIView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(V iView) {
        mIView = iView;
    }

    protected <X> void addSubscription(Observable<X> observable, BaseObserver<X> observer) {
        // The BaseObserver is wrapped because it is not a Disposable and so cannot be held by the
        // composite. Its own onSubscribe is never called.
        mDisposables.add(observable.subscribeWith(new DisposableObserver<X>() {
            @Override
            public void onNext(X x) {
                observer.onNext(x);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        }));
    }

    @Override
    public void release() {
        mDisposables.clear();
    }
}
