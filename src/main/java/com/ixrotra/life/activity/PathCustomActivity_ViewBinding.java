/*
 * Binds PathCustomActivity's title_layout view into mTitleLayout when constructed; unbind clears
 * that field and then target, so a second unbind throws IllegalStateException.
 */
package com.ixrotra.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrotra.life.R;

public class PathCustomActivity_ViewBinding<T extends PathCustomActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PathCustomActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The field is a plain View, so the lookup needs no cast.
    target.mTitleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleLayout = null;

    this.target = null;
  }
}
