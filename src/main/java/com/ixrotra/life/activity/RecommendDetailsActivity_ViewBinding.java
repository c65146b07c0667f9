/*
 * Connects the views of a RecommendDetailsActivity layout to the activity's fields and sends
 * clicks on the back view to its onClick. The constructor finds each required view inside the
 * given source and casts it, failing if an id is missing or the view has the wrong type. unbind
 * clears every field and the back listener, and it must be called at most once.
 */
package com.ixrotra.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;
import com.ixrotra.life.R;

public class RecommendDetailsActivity_ViewBinding<T extends RecommendDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can reach the back view and remove its listener; every other view exists only
   * as a field on the target.
   */
  private View backFlView;

  @UiThread
  public RecommendDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mUltraVp = Utils.findRequiredViewAsType(source, R.id.ultra_vp, "field 'mUltraVp'", UltraViewPager.class);
    target.mSubTitleTv = Utils.findRequiredViewAsType(source, R.id.sub_title_tv, "field 'mSubTitleTv'", TextView.class);
    target.mUserHeaderImg = Utils.findRequiredViewAsType(source, R.id.user_header_img, "field 'mUserHeaderImg'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    // The layout id swipeLayout fills the field mSwipeRrefreshLayout, spelled exactly as the
    // activity declares it.
    target.mSwipeRrefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRrefreshLayout'", SwipeRefreshLayout.class);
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
    // After the first unbind the target is null, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mUltraVp = null;
    target.mSubTitleTv = null;
    target.mUserHeaderImg = null;
    target.mUserNameTv = null;
    target.mContentTv = null;
    target.mSwipeRrefreshLayout = null;

    // Removing the listener stops the back view from holding the anonymous listener, which keeps a
    // reference to the activity.
    backFlView.setOnClickListener(null);
    backFlView = null;

    this.target = null;
  }
}
