/*
 * Connects PathFragment's title, list and back views to the inflated layout and sends back taps to
 * onClick. unbind lets the parent release its views first, then clears these fields and removes
 * the listener.
 */
package com.ixrotra.life.fragment.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.life.R;
import com.ixrotra.life.base.ARefreshStatausBarFragment_ViewBinding;

public class PathFragment_ViewBinding<T extends PathFragment> extends ARefreshStatausBarFragment_ViewBinding<T> {
  private View backView;

  @UiThread
  public PathFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // One lookup fills the field and also gets the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.back_fl, "field 'mBackFl' and method 'onClick'");
    target.mBackFl = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.mTitleTv = null;
    target.mRv = null;
    target.mBackFl = null;

    // Removing the listener drops the anonymous class that holds the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
