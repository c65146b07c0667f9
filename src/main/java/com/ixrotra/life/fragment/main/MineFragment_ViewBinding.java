/*
 * Connects MineFragment's annotated fields and its click handler to the views of the inflated
 * layout, and disconnects them again. The constructor looks up each view by id in source, checks
 * it against the expected type and assigns it to the fragment; the three header rows get listeners
 * that forward to onClick. Those rows are also kept here so that unbind can detach their
 * listeners. unbind first lets the parent binding release its views, then nulls the fragment's
 * fields and removes the listeners, so nothing keeps the destroyed view hierarchy reachable.
 */
package com.ixrotra.life.fragment.main;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.life.R;
import com.ixrotra.life.base.AStatausBarFragment_ViewBinding;

public class MineFragment_ViewBinding<T extends MineFragment> extends AStatausBarFragment_ViewBinding<T> {
  /**
   * Header rows held only so that unbind can remove their click listeners.
   */
  private View aboutUsView;

  private View versionView;

  private View versionCodeView;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    // The parent binding handles the views declared by the parent fragment class before this class
    // binds its own.
    super(target, source);

    // The quoted description goes into the exception that the required lookup throws when the id
    // is missing or the view has the wrong type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mAboutUsContentLl = Utils.findRequiredViewAsType(source, R.id.about_us_content_ll, "field 'mAboutUsContentLl'", LinearLayout.class);
    target.mVersionContentLl = Utils.findRequiredViewAsType(source, R.id.version_content_ll, "field 'mVersionContentLl'", LinearLayout.class);
    target.mVersionCodeContentLl = Utils.findRequiredViewAsType(source, R.id.version_code_content_ll, "field 'mVersionCodeContentLl'", LinearLayout.class);
    target.mSwipeRefrehLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefrehLayout'", SwipeRefreshLayout.class);
    target.mAboutUsTv = Utils.findRequiredViewAsType(source, R.id.about_us_tv, "field 'mAboutUsTv'", TextView.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
    target.mVersionCodeTv = Utils.findRequiredViewAsType(source, R.id.version_code_tv, "field 'mVersionCodeTv'", TextView.class);
    target.mAboutUsImgView = Utils.findRequiredViewAsType(source, R.id.about_us_img, "field 'mAboutUsImgView'", ImageView.class);
    target.mVersionImgView = Utils.findRequiredViewAsType(source, R.id.version_img, "field 'mVersionImgView'", ImageView.class);
    target.mVersionCodeImgView = Utils.findRequiredViewAsType(source, R.id.version_code_img, "field 'mVersionCodeImgView'", ImageView.class);
    // The field is declared as a plain View, so no type check is needed.
    target.mBackFl = Utils.findRequiredView(source, R.id.back_fl, "field 'mBackFl'");
    View view;
    view = Utils.findRequiredView(source, R.id.about_us_ll, "method 'onClick'");
    aboutUsView = view;
    // The debouncing listener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three headers call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_ll, "method 'onClick'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_code_ll, "method 'onClick'");
    versionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local variable before super.unbind, so the fields can still be cleared if the
    // parent resets its reference.
    T target = this.target;

    super.unbind();
    target.mTitleTv = null;
    target.mAboutUsContentLl = null;
    target.mVersionContentLl = null;
    target.mVersionCodeContentLl = null;
    target.mSwipeRefrehLayout = null;
    target.mAboutUsTv = null;
    target.mVersionTv = null;
    target.mVersionCodeTv = null;
    target.mAboutUsImgView = null;
    target.mVersionImgView = null;
    target.mVersionCodeImgView = null;
    target.mBackFl = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the fragment.
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    versionCodeView.setOnClickListener(null);
    versionCodeView = null;
  }
}
