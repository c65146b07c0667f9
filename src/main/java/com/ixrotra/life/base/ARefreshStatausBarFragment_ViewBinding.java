/*
 * Connects the fake status bar of an ARefreshStatausBarFragment: the constructor finds
 * fake_status_bar in source and stores it in the target's field, and unbind nulls that field and
 * drops the target.
 */
package com.ixrotra.life.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrotra.life.R;

public class ARefreshStatausBarFragment_ViewBinding<T extends ARefreshStatausBarFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ARefreshStatausBarFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mFakeStatausBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatausBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFakeStatausBar = null;

        this.target = null;
    }
}
