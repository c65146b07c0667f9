/*
 * Binds the find screen's views into the fields of a FindFragment and wires six image views to its
 * onClick. The constructor first lets the superclass bind its own views, then looks up each id in
 * source, checking that it is present and, where a class is given, its type, and stores the result
 * on the target. The six clickable views are also kept in private fields so unbind can detach
 * their listeners. unbind clears every target field and listener this class set, and expects a
 * fully completed constructor before it.
 */
package com.ixrotra.life.fragment.main;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrotra.life.R;
import com.ixrotra.life.base.AStatausBarFragment_ViewBinding;

public class FindFragment_ViewBinding<T extends FindFragment> extends AStatausBarFragment_ViewBinding<T> {
  /**
   * Clickable views are held here as well as on the target because unbind nulls the target fields
   * first and still needs these references to remove the listeners.
   */
  private View topPic1ImgView;

  private View topPic2ImgView;

  private View sceneryBannerImgView;

  private View foodBannerImgView;

  private View recreationBannerImgView;

  private View shopBannerImgView;

  @UiThread
  public FindFragment_ViewBinding(final T target, View source) {
    // Runs first so the views declared for the base class are bound before this class's own
    // lookups.
    super(target, source);

    // Each required lookup fails with the quoted description if source has no view with that id,
    // and the AsType form also fails when the view has another class; a failure stops construction
    // at that point.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.nav_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mSceneryRv = Utils.findRequiredViewAsType(source, R.id.scenery_rv, "field 'mSceneryRv'", RecyclerView.class);
    target.mFoodRv = Utils.findRequiredViewAsType(source, R.id.food_rv, "field 'mFoodRv'", RecyclerView.class);
    target.mRecreationRv = Utils.findRequiredViewAsType(source, R.id.recreation_rv, "field 'mRecreationRv'", RecyclerView.class);
    target.mShopRecommendRv = Utils.findRequiredViewAsType(source, R.id.shop_recommend_rv, "field 'mShopRecommendRv'", RecyclerView.class);
    // These four are bound as plain View, so no type check is made on them.
    target.mSceneryLl = Utils.findRequiredView(source, R.id.scenery_ll, "field 'mSceneryLl'");
    target.mFoodLl = Utils.findRequiredView(source, R.id.food_ll, "field 'mFoodLl'");
    target.mRecreationLl = Utils.findRequiredView(source, R.id.recreation_ll, "field 'mRecreationLl'");
    target.mShopRecommendedLl = Utils.findRequiredView(source, R.id.shaop_recommended_ll, "field 'mShopRecommendedLl'");
    target.mNestSv = Utils.findRequiredViewAsType(source, R.id.nest_sv, "field 'mNestSv'", NestedScrollView.class);
    target.mSwipeRefreshlayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshlayout'", SwipeRefreshLayout.class);
    View view;
    // The description names both the field and onClick, so an error says the view was needed for
    // both; finding once and casting with castView lets one View serve the field, the private
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.top_pic1_img, "field 'mTopPic1Img' and method 'onClick'");
    target.mTopPic1Img = Utils.castView(view, R.id.top_pic1_img, "field 'mTopPic1Img'", ImageView.class);
    topPic1ImgView = view;
    // Every clickable view forwards to the single target.onClick, which tells them apart by the
    // view passed in; the debouncing listener ignores clicks that follow too quickly after one it
    // has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_pic2_img, "field 'mTopPic2Img' and method 'onClick'");
    target.mTopPic2Img = Utils.castView(view, R.id.top_pic2_img, "field 'mTopPic2Img'", ImageView.class);
    topPic2ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenery_banner_img, "field 'mSceneryBannerImg' and method 'onClick'");
    target.mSceneryBannerImg = Utils.castView(view, R.id.scenery_banner_img, "field 'mSceneryBannerImg'", ImageView.class);
    sceneryBannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_banner_img, "field 'mFoodBannerImg' and method 'onClick'");
    target.mFoodBannerImg = Utils.castView(view, R.id.food_banner_img, "field 'mFoodBannerImg'", ImageView.class);
    foodBannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recreation_banner_img, "field 'mRecreationImg' and method 'onClick'");
    target.mRecreationImg = Utils.castView(view, R.id.recreation_banner_img, "field 'mRecreationImg'", ImageView.class);
    recreationBannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_banner_img, "field 'mShopImg' and method 'onClick'");
    target.mShopImg = Utils.castView(view, R.id.shop_banner_img, "field 'mShopImg'", ImageView.class);
    shopBannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups are plain bindings with no click handler.
    target.mBackFl = Utils.findRequiredView(source, R.id.back_fl, "field 'mBackFl'");
    target.mTopTitle1Tv = Utils.findRequiredViewAsType(source, R.id.top_title1_tv, "field 'mTopTitle1Tv'", TextView.class);
    target.mTopTitle2Tv = Utils.findRequiredViewAsType(source, R.id.top_title2_tv, "field 'mTopTitle2Tv'", TextView.class);
    target.mTopSubTitle1Tv = Utils.findRequiredViewAsType(source, R.id.top_sub_title1_tv, "field 'mTopSubTitle1Tv'", TextView.class);
    target.mTopSubTitle2Tv = Utils.findRequiredViewAsType(source, R.id.top_sub_title2_tv, "field 'mTopSubTitle2Tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the nulling below does not rely on
    // what the superclass leaves in its own field.
    T target = this.target;
    super.unbind();

    // Clearing each field drops the fragment's references to the old view tree, so any use after
    // unbind sees null rather than stale views.
    target.mTitleTv = null;
    target.mTabLayout = null;
    target.mSceneryRv = null;
    target.mFoodRv = null;
    target.mRecreationRv = null;
    target.mShopRecommendRv = null;
    target.mSceneryLl = null;
    target.mFoodLl = null;
    target.mRecreationLl = null;
    target.mShopRecommendedLl = null;
    target.mNestSv = null;
    target.mSwipeRefreshlayout = null;
    target.mTopPic1Img = null;
    target.mTopPic2Img = null;
    target.mSceneryBannerImg = null;
    target.mFoodBannerImg = null;
    target.mRecreationImg = null;
    target.mShopImg = null;
    target.mBackFl = null;
    target.mTopTitle1Tv = null;
    target.mTopTitle2Tv = null;
    target.mTopSubTitle1Tv = null;
    target.mTopSubTitle2Tv = null;

    // Each listener is removed before its reference is dropped; unbind dereferences these fields
    // and leaves them null, so it is meant to run once per binding.
    topPic1ImgView.setOnClickListener(null);
    topPic1ImgView = null;
    topPic2ImgView.setOnClickListener(null);
    topPic2ImgView = null;
    sceneryBannerImgView.setOnClickListener(null);
    sceneryBannerImgView = null;
    foodBannerImgView.setOnClickListener(null);
    foodBannerImgView = null;
    recreationBannerImgView.setOnClickListener(null);
    recreationBannerImgView = null;
    shopBannerImgView.setOnClickListener(null);
    shopBannerImgView = null;
  }
}
