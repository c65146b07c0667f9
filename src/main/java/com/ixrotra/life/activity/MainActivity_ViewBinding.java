/*
 * Stores the bottom navigation view and the view pager found in source on a MainActivity, and
 * clears both in unbind. No click handlers are bound, so unbind has only fields to null.
 */
package com.ixrotra.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.ixrotra.life.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'mBottomNavigationView'", BottomNavigationViewEx.class);
    target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vo, "field 'mMainVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled only at the end of unbind, so a second call fails here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBottomNavigationView = null;
    target.mMainVp = null;

    this.target = null;
  }
}
