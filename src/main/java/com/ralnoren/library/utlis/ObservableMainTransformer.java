/*
 * Applied through compose, it subscribes on the io scheduler and delivers every emission, error
 * and completion on the Android main thread.
 */
package com.ralnoren.library.utlis;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * description: 在io线程请求，在主线程接收结果
 */
public class ObservableMainTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
