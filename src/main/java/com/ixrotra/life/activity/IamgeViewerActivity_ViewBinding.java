/*
 * Wires an IamgeViewerActivity to its views. The indicator text is stored on the target, and
 * clicks on the container frame reach target.onClick through a debouncing listener. unbind clears
 * both and throws on a second call.
 */
package com.ixrotra.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.life.R;

public class IamgeViewerActivity_ViewBinding<T extends IamgeViewerActivity> implements Unbinder {
  protected T target;

  private View containerFlView;

  @UiThread
  public IamgeViewerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIndicatorTv = Utils.findRequiredViewAsType(source, R.id.indicator_tv, "field 'mIndicatorTv'", TextView.class);
    // Only a click is bound for the container frame, so it is kept in containerFlView for unbind
    // rather than in a target field.
    view = Utils.findRequiredView(source, R.id.container_fl, "method 'onClick'");
    containerFlView = view;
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

    target.mIndicatorTv = null;

    containerFlView.setOnClickListener(null);
    containerFlView = null;

    this.target = null;
  }
}
