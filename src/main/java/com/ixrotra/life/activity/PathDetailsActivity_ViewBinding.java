/*
 * Connects the views of a PathDetailsActivity layout to the activity's fields and sends clicks on
 * the picture and back views to its onClick. The constructor finds each required view inside the
 * given source view and casts it to the field's type. It fails if an id is missing or the view has
 * the wrong type. unbind later clears those fields and detaches both listeners, so it must run at
 * most once after construction.
 */
package com.ixrotra.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.life.R;

public class PathDetailsActivity_ViewBinding<T extends PathDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still reach the picture view and remove its listener after the target's
   * field has been cleared.
   */
  private View picImgView;

  private View backFlView;

  @UiThread
  public PathDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAddressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'mAddressRv'", RecyclerView.class);
    target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    // A single lookup serves both the field and the click handler, so the description names both
    // for any error message.
    view = Utils.findRequiredView(source, R.id.pic_img, "field 'mPicImg' and method 'onClick'");
    target.mPicImg = Utils.castView(view, R.id.pic_img, "field 'mPicImg'", ImageView.class);
    picImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSubTitleTv = Utils.findRequiredViewAsType(source, R.id.sub_title_tv, "field 'mSubTitleTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    // The back view only needs a click handler, so it is stored here and never assigned to a field
    // on the target.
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
    // A second call to unbind finds target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddressRv = null;
    target.mLineView = null;
    target.mPicImg = null;
    target.mSubTitleTv = null;
    target.mTitleTv = null;
    target.mAddressTv = null;
    target.mContentTv = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the target.
    picImgView.setOnClickListener(null);
    picImgView = null;
    backFlView.setOnClickListener(null);
    backFlView = null;

    this.target = null;
  }
}
