/*
 * Wires a HomeFragment to its layout in one pass. The constructor stores eleven views on the
 * target without handlers and binds eleven click targets that all forward to target.onClick. Three
 * of those click targets are also stored as image fields. The click views are kept in private
 * fields so that unbind can detach their listeners. unbind nulls all fourteen target fields,
 * clears the eleven listeners and marks the binding as spent, throwing if it is called again.
 */
package com.ixrotra.life.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;
import com.ixrotra.life.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * There is one field per clickable view; unbind needs them to remove listeners, because target
   * keeps no reference to most of these views.
   */
  private View architectureCvView;

  private View giftCvView;

  private View cultureCvView;

  private View cateCvView;

  private View topPic1ImgView;

  private View topPic2ImgView;

  private View topPic3ImgView;

  private View recommentdFlView;

  private View pathCustomFlView;

  private View shopTvView;

  private View recommentdMoreTvView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field from
    // the quoted text, so a layout change surfaces when the fragment binds.
    target.mRecommentdImg = Utils.findRequiredViewAsType(source, R.id.recommentd_img, "field 'mRecommentdImg'", ImageView.class);
    target.mPathCustomImg = Utils.findRequiredViewAsType(source, R.id.path_custom_img, "field 'mPathCustomImg'", ImageView.class);
    target.mTopPic1Tv = Utils.findRequiredViewAsType(source, R.id.top_pic1_tv, "field 'mTopPic1Tv'", TextView.class);
    target.mTopPic2Tv = Utils.findRequiredViewAsType(source, R.id.top_pic2_tv, "field 'mTopPic2Tv'", TextView.class);
    target.mTopPic3Tv = Utils.findRequiredViewAsType(source, R.id.top_pic3_tv, "field 'mTopPic3Tv'", TextView.class);
    target.mPathCustomSubTitleTv = Utils.findRequiredViewAsType(source, R.id.path_custom_sub_title_tv, "field 'mPathCustomSubTitleTv'", TextView.class);
    target.mSwipeRefreshlayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshlayout'", SwipeRefreshLayout.class);
    target.mUltraVp = Utils.findRequiredViewAsType(source, R.id.ultra_vp, "field 'mUltraVp'", UltraViewPager.class);
    target.mRecommentRv = Utils.findRequiredViewAsType(source, R.id.recommentd_rv, "field 'mRecommentRv'", RecyclerView.class);
    target.mShopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'mShopRv'", RecyclerView.class);
    target.mHotMatterRv = Utils.findRequiredViewAsType(source, R.id.hot_matter_rv, "field 'mHotMatterRv'", RecyclerView.class);
    // From here on, every view found gets a debouncing listener that calls the same
    // target.onClick, which receives the clicked view and tells the sources apart by it.
    view = Utils.findRequiredView(source, R.id.architecture_cv, "method 'onClick'");
    architectureCvView = view;
    // The anonymous listener captures target, which is why the parameter is final and why unbind
    // detaches each listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_cv, "method 'onClick'");
    giftCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.culture_cv, "method 'onClick'");
    cultureCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cate_cv, "method 'onClick'");
    cateCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is both a field and a click source. It is found once as a plain View, then
    // castView checks that it is an ImageView before storing it on target.
    view = Utils.findRequiredView(source, R.id.top_pic1_img, "field 'mTopPic1Img' and method 'onClick'");
    target.mTopPic1Img = Utils.castView(view, R.id.top_pic1_img, "field 'mTopPic1Img'", ImageView.class);
    // The uncast view is kept too, so unbind can clear its listener after the target field has
    // been nulled.
    topPic1ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Follows the same pattern as the first top picture: one lookup feeds both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.top_pic2_img, "field 'mTopPic2Img' and method 'onClick'");
    target.mTopPic2Img = Utils.castView(view, R.id.top_pic2_img, "field 'mTopPic2Img'", ImageView.class);
    topPic2ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_pic3_img, "field 'mTopPic3Img' and method 'onClick'");
    target.mTopPic3Img = Utils.castView(view, R.id.top_pic3_img, "field 'mTopPic3Img'", ImageView.class);
    topPic3ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining four are click-only; nothing is stored on target for them.
    view = Utils.findRequiredView(source, R.id.recommentd_fl, "method 'onClick'");
    recommentdFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.path_custom_fl, "method 'onClick'");
    pathCustomFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tv, "method 'onClick'");
    shopTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last click binding; any view added here needs its own private field and a line
    // in unbind that detaches it.
    view = Utils.findRequiredView(source, R.id.recommentd_more_tv, "method 'onClick'");
    recommentdMoreTvView = view;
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
    // this.target becomes null only at the end, so a second unbind fails here before any view is
    // touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target fields are nulled first; the clickable views stay reachable through the private
    // fields until their listeners are removed below.
    target.mTopPic1Img = null;
    target.mTopPic2Img = null;
    target.mTopPic3Img = null;
    target.mRecommentdImg = null;
    target.mPathCustomImg = null;
    target.mTopPic1Tv = null;
    target.mTopPic2Tv = null;
    target.mTopPic3Tv = null;
    target.mPathCustomSubTitleTv = null;
    target.mSwipeRefreshlayout = null;
    target.mUltraVp = null;
    target.mRecommentRv = null;
    target.mShopRv = null;
    target.mHotMatterRv = null;

    // Clearing the listener cuts the view's reference to the anonymous class, and through it to
    // target; then the field drops the view.
    architectureCvView.setOnClickListener(null);
    architectureCvView = null;
    giftCvView.setOnClickListener(null);
    giftCvView = null;
    cultureCvView.setOnClickListener(null);
    cultureCvView = null;
    cateCvView.setOnClickListener(null);
    cateCvView = null;
    topPic1ImgView.setOnClickListener(null);
    topPic1ImgView = null;
    topPic2ImgView.setOnClickListener(null);
    topPic2ImgView = null;
    topPic3ImgView.setOnClickListener(null);
    topPic3ImgView = null;
    recommentdFlView.setOnClickListener(null);
    recommentdFlView = null;
    pathCustomFlView.setOnClickListener(null);
    pathCustomFlView = null;
    shopTvView.setOnClickListener(null);
    shopTvView = null;
    recommentdMoreTvView.setOnClickListener(null);
    recommentdMoreTvView = null;

    this.target = null;
  }
}
