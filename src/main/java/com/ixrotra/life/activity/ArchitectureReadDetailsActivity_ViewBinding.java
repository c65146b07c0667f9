/*
 * Binds ArchitectureReadDetailsActivity's view fields and click handling to a laid-out view tree,
 * and clears them again on unbind. The constructor finds each required view in source by id, casts
 * it to the field's type and assigns it onto target. Three views (pic_img, bottom_pic_img,
 * back_fl) also get a debouncing click listener that forwards to target.onClick, and those views
 * are kept in fields so unbind can detach the listeners. unbind nulls every bound field and
 * listener reference and then clears target, so a second call throws.
 */
package com.ixrotra.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;
import com.ixrotra.life.R;

/**
 * Generic over T so the same binding works for any subclass of the activity; target is kept so
 * unbind can reach the fields the constructor assigned.
 */
public class ArchitectureReadDetailsActivity_ViewBinding<T extends ArchitectureReadDetailsActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null is what the guard in unbind checks.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener put on this view; the other two view fields
   * play the same role.
   */
  private View view2131230983;

  private View view2131230777;

  private View view2131230769;

  @UiThread
  public ArchitectureReadDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the three click-bound lookups, each of which needs the raw View both for an
    // optional typed field and for the stored listener reference.
    View view;
    target.mUltraVp = Utils.findRequiredViewAsType(source, R.id.ultra_vp, "field 'mUltraVp'", UltraViewPager.class);
    target.mIndicatorTv = Utils.findRequiredViewAsType(source, R.id.indicator_tv, "field 'mIndicatorTv'", TextView.class);
    target.mLableRv = Utils.findRequiredViewAsType(source, R.id.lable_rv, "field 'mLableRv'", RecyclerView.class);
    target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'mStartTimeTv'", TextView.class);
    target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'mEndTimeTv'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    // Looked up untyped first so the same View can be cast into mPicImg and also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.pic_img, "field 'mPicImg' and method 'onClick'");
    target.mPicImg = Utils.castView(view, R.id.pic_img, "field 'mPicImg'", ImageView.class);
    view2131230983 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mSubTitleTv = Utils.findRequiredViewAsType(source, R.id.sub_title_tv, "field 'mSubTitleTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mOpentTimeTv = Utils.findRequiredViewAsType(source, R.id.open_time_tv, "field 'mOpentTimeTv'", TextView.class);
    target.mBottomDeatils1Tv = Utils.findRequiredViewAsType(source, R.id.bottom_details1_tv, "field 'mBottomDeatils1Tv'", TextView.class);
    target.mBottomDeatils2Tv = Utils.findRequiredViewAsType(source, R.id.bottom_details2_tv, "field 'mBottomDeatils2Tv'", TextView.class);
    // Same pattern as pic_img: one lookup feeds the typed field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.bottom_pic_img, "field 'mBottomPicImg' and method 'onClick'");
    target.mBottomPicImg = Utils.castView(view, R.id.bottom_pic_img, "field 'mBottomPicImg'", ImageView.class);
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPlayStatausImg = Utils.findRequiredViewAsType(source, R.id.play_status_img, "field 'mPlayStatausImg'", ImageView.class);
    target.mAudioLableTv = Utils.findRequiredViewAsType(source, R.id.audio_lable_tv, "field 'mAudioLableTv'", TextView.class);
    target.mAudioRl = Utils.findRequiredViewAsType(source, R.id.audio_rl, "field 'mAudioRl'", RelativeLayout.class);
    // back_fl has no field on target; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.back_fl, "method 'onClick'");
    view2131230769 = view;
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
    // Guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUltraVp = null;
    target.mIndicatorTv = null;
    target.mLableRv = null;
    target.mStartTimeTv = null;
    target.mEndTimeTv = null;
    target.mSeekBar = null;
    target.mPicImg = null;
    target.mTitleTv = null;
    target.mSubTitleTv = null;
    target.mAddressTv = null;
    target.mOpentTimeTv = null;
    target.mBottomDeatils1Tv = null;
    target.mBottomDeatils2Tv = null;
    target.mBottomPicImg = null;
    target.mPlayStatausImg = null;
    target.mAudioLableTv = null;
    target.mAudioRl = null;

    // Detaching the listeners drops the anonymous listeners' captured reference to target from the
    // views.
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;

    // Cleared last so any later unbind call fails at the guard above.
    this.target = null;
  }
}
