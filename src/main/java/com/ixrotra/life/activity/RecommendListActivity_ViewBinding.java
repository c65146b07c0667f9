/*
 * Wires a RecommendListActivity to its layout. The container frame and the title text from source
 * are stored on the target, and back-frame clicks are forwarded to target.onClick. unbind must run
 * once: it nulls both fields, detaches the listener and then refuses further calls.
 */
package com.ixrotra.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.life.R;

public class RecommendListActivity_ViewBinding<T extends RecommendListActivity> implements Unbinder {
  protected T target;

  private View backFlView;

  @UiThread
  public RecommendListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mContainerFl = Utils.findRequiredViewAsType(source, R.id.container_fl, "field 'mContainerFl'", FrameLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The back frame is only a click source, so the binding keeps it privately in order to clear
    // its listener later.
    view = Utils.findRequiredView(source, R.id.back_fl, "method 'onClick'");
    backFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainerFl = null;
    target.mTitleTv = null;

    // Detaching first removes the captured reference to target before the view itself is dropped.
    backFlView.setOnClickListener(null);
    backFlView = null;

    this.target = null;
  }
}
