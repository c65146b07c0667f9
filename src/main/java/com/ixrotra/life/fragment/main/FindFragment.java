/*
 * Fragment for a scrolling page with four sections: scenery, food, recreation and shopping, each
 * with a banner, plus two top recommendation cards and a tab bar that follows the scroll position.
 * processLogic registers for location updates, and each location result calls getData. getData
 * asks the presenter for data, which answers through getFindDataSuc or getFindDataFail. The
 * success path fills the cards, banners and the four adapters, stops the refresh spinner and
 * measures the section tops again. The tab listener and the scroll listener share mCurrentIndex,
 * mIsScroll, mIsClick and mScrollTops, so that a tapped tab animates the scroll and a manual
 * scroll selects a tab.
 */
package com.ixrotra.life.fragment.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.ralnoren.library.utlis.Log;
import com.ralnoren.library.utlis.TextUtil;
import com.ralnoren.library.widget.DividerGridItemDecoration;
import com.ralnoren.library.widget.DividerItemDecoration;
import com.ixrotra.life.R;
import com.ixrotra.life.activity.PathDetailsActivity;
import com.ixrotra.life.adapter.FindShopRecommendAdapter;
import com.ixrotra.life.adapter.FoodAdapter;
import com.ixrotra.life.adapter.RecreationAdapter;
import com.ixrotra.life.adapter.SceneryAdapter;
import com.ixrotra.life.base.AStatausBarFragment;
import com.ixrotra.life.bean.FindBean;
import com.ixrotra.life.contract.FindContract;
import com.ixrotra.life.presenter.FindPresenter;
import com.ixrotra.life.utils.LocationUtil;
import com.ixrotra.life.utils.Util;
import com.ixrotra.life.utils.WebUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 发现
 */
public class FindFragment extends AStatausBarFragment<FindContract.IFindPresenter> implements FindContract.IFindView {
    /**
     * Tab positions 0 to 3 index mScrollTops, and the order here matches the order of the
     * sections, so a new tab needs a matching section, array slot and branch in the scroll
     * listener.
     */
    private final String[] tabs = {"景点", "餐饮", "休娱", "购物"};
    private LocationUtil mLocationUtils;
    /**
     * Stays null until the first location result arrives, and getData sends empty coordinates
     * while it is null.
     */
    private BDLocation mLocation;
    private WebUtil mWebUtil;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.nav_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.nest_sv)
    NestedScrollView mNestSv;
    @BindView(R.id.scenery_ll)
    View mSceneryLl;
    @BindView(R.id.scenery_rv)
    RecyclerView mSceneryRv;
    @BindView(R.id.food_ll)
    View mFoodLl;
    @BindView(R.id.food_rv)
    RecyclerView mFoodRv;
    @BindView(R.id.recreation_ll)
    View mRecreationLl;
    @BindView(R.id.recreation_rv)
    RecyclerView mRecreationRv;
    @BindView(R.id.shop_recommend_rv)
    RecyclerView mShopRecommendRv;
    @BindView(R.id.shaop_recommended_ll)
    View mShopRecommendedLl;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshlayout;
    @BindView(R.id.top_title1_tv)
    TextView mTopTitle1Tv;
    @BindView(R.id.top_pic1_img)
    ImageView mTopPic1Img;
    @BindView(R.id.top_sub_title1_tv)
    TextView mTopSubTitle1Tv;
    @BindView(R.id.top_title2_tv)
    TextView mTopTitle2Tv;
    @BindView(R.id.top_pic2_img)
    ImageView mTopPic2Img;
    @BindView(R.id.top_sub_title2_tv)
    TextView mTopSubTitle2Tv;
    @BindView(R.id.scenery_banner_img)
    ImageView mSceneryBannerImg;
    @BindView(R.id.food_banner_img)
    ImageView mFoodBannerImg;
    @BindView(R.id.recreation_banner_img)
    ImageView mRecreationImg;
    @BindView(R.id.shop_banner_img)
    ImageView mShopImg;
    @BindView(R.id.back_fl)
    View mBackFl;
    /**
     * Last successful response, null until one arrives, which is why onClick ignores taps before
     * then.
     */
    private FindBean mData;
    private SceneryAdapter mSceneryAdapter;
    private FoodAdapter mFoodAdapter;
    private RecreationAdapter mRecreationAdapter;
    private FindShopRecommendAdapter mFindShopRecommendAdapter;
    /**
     * Index of the tab treated as current, written by both listeners and compared so that a tab is
     * selected only on a change of section.
     */
    private int mCurrentIndex;
    /**
     * 收否选择
     */
    private boolean mIsScroll;
    /**
     * True while a tap-driven scroll animation runs, so the scroll listener does not select the
     * sections it passes through.
     */
    private boolean mIsClick;
    /**
     * Section top offsets in tab order, filled later by the posted tasks in initTops, and zero
     * until those tasks run.
     */
    private int[] mScrollTops = new int[4];

    @Override
    protected FindContract.IFindPresenter initPresenter() {
        return new FindPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_find;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void getData() {
        // Coordinates are turned into strings by concatenation, so a latitude of 31.5 is sent as
        // "31.5", and both values are empty strings when no location is known yet.
        mPresenter.getFindData(mLocation == null ? "" : mLocation.getLatitude() + "", mLocation == null ? "" : mLocation.getLongitude() + "");
    }

    @Override
    public void onDestroyView() {
        // Unregisters first so that a late location result cannot call getData once the view is
        // gone.
        mLocationUtils.unregister();
        super.onDestroyView();
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        mWebUtil = new WebUtil();
        mLocationUtils = new LocationUtil(mActivity);
        // No request is made here, so the first load waits for a location result, and every later
        // result starts another request.
        mLocationUtils.register();
        mLocationUtils.setLocationResultListener(new LocationUtil.LocationResultListener() {
            @Override
            public void getLocationResult(BDLocation location) {
                mLocation = location;
                getData();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        if (Util.hasNotchInScreen(mContext)) {
            // On notched screens the fake status bar gets the system status_bar_height dimension
            // plus element 1 of the array from Util.getNotchSize, and requestLayout applies the
            // new height.
            mFakeStatausBar.getLayoutParams().height = getResources().getDimensionPixelSize(
                    getResources().getIdentifier("status_bar_height", "dimen", "android")
            ) + Util.getNotchSize(mContext)[1];
            mFakeStatausBar.requestLayout();
        }
        mBackFl.setVisibility(View.GONE);
        // The spinner starts at once because the first request is still waiting for a location,
        // and either presenter callback clears it.
        mSwipeRefreshlayout.setRefreshing(true);
        mSwipeRefreshlayout.setOnRefreshListener(() -> getData());
        // With nested scrolling off, the inner lists move as part of mNestSv, whose scrollY alone
        // drives the tab selection.
        mSceneryRv.setNestedScrollingEnabled(false);
        mFoodRv.setNestedScrollingEnabled(false);
        mRecreationRv.setNestedScrollingEnabled(false);
        mShopRecommendRv.setNestedScrollingEnabled(false);
        //初始化TabLayout的title
        mTitleTv.setText("发现");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String tab : tabs) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tab));
        }
        //TabLayout指示器添加点击事件
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab selected by the scroll listener arrives with mIsScroll set, so it only
                // clears that flag and does not animate back. A tap during a running animation is
                // also ignored, and its tab stays selected. A tap makes its tab the current index,
                // so scrolling within that section later selects nothing.
                if (!mIsScroll && !mIsClick) {
                    mIsClick = true;
                    mCurrentIndex = tab.getPosition();
                    // The animation runs from 0 to the distance to the target, and each frame
                    // scrolls to startY plus that value: with startY 300 and a section top of 1200
                    // it animates 0 to 900 over 200 ms and ends at 1200, and the value is negative
                    // for sections above.
                    int startY = mNestSv.getScrollY();
                    ValueAnimator animator = ValueAnimator.ofInt(0, mScrollTops[tab.getPosition()] - mNestSv.getScrollY());
                    animator.setDuration(200);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            mNestSv.scrollTo(0, startY + (int) valueAnimator.getAnimatedValue());
                        }
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Scroll events are ignored until here, and since mCurrentIndex
                            // already holds the tapped tab, the next scroll event selects nothing
                            // unless the view has left that section.
                            mIsClick = false;
                        }
                    });
                    animator.start();
                } else {
                    mIsScroll = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 10.5 dp converted to pixels, used both as the vertical spacing of the scenery grid and
        // as the width of the recreation divider.
        int decorationHeight = AutoSizeUtils.dp2px(mContext, 10.5f);
        mSceneryAdapter = new SceneryAdapter();
        mSceneryRv.setAdapter(mSceneryAdapter);
        mSceneryRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSceneryRv.addItemDecoration(new DividerGridItemDecoration(mContext, AutoSizeUtils.dp2px(mContext, 10), decorationHeight, R.drawable.divider_item_decoration_white));
        // A tap on any item opens a web view with the link of the adapter entry at that position,
        // and the other three lists follow the same pattern.
        mSceneryAdapter.setOnItemClickListener((adapter, view, position) -> {
            mWebUtil.go2WebViewActivity(mActivity, mSceneryAdapter.getData().get(position).getLinkUrl());
        });
        mFoodAdapter = new FoodAdapter();
        mFoodRv.setAdapter(mFoodAdapter);
        mFoodRv.setLayoutManager(new LinearLayoutManager(mContext));
        mFoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            mWebUtil.go2WebViewActivity(mActivity, mFoodAdapter.getData().get(position).getLinkUrl());
        });
        mRecreationAdapter = new RecreationAdapter();
        mRecreationRv.setAdapter(mRecreationAdapter);
        mRecreationRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, R.drawable.divider_item_decoration_white, decorationHeight));
        mRecreationRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecreationAdapter.setOnItemClickListener((adapter, view, position) -> {
            mWebUtil.go2WebViewActivity(mActivity, mRecreationAdapter.getData().get(position).getLinkUrl());
        });
        mFindShopRecommendAdapter = new FindShopRecommendAdapter();
        mShopRecommendRv.setAdapter(mFindShopRecommendAdapter);
        mShopRecommendRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mShopRecommendRv.addItemDecoration(new DividerGridItemDecoration(mContext, AutoSizeUtils.dp2px(mContext, 9), AutoSizeUtils.dp2px(mContext, 9), R.drawable.divider_item_decoration_white));
        mFindShopRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            mWebUtil.go2WebViewActivity(mActivity, mFindShopRecommendAdapter.getData().get(position).getLinkUrl());
        });
        // This first measurement happens while the adapters are still empty, so getFindDataSuc
        // measures again once the sections have their content.
        initTops();
        //添加scrollview的滚动监听
        mNestSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("setOnScrollChangeListener", scrollY + "--------------->");
                if (!mIsClick) {
                    int index = mCurrentIndex;
                    // Reaching the bottom selects the last tab even when the last section's top
                    // can never reach the top of the viewport.
                    if (mNestSv.getHeight() + scrollY == mNestSv.getChildAt(0).getHeight()) {
                        index = tabs.length - 1;
                    } else if (scrollY < mScrollTops[1]) {
                        index = 0;
                    } else if (scrollY < mScrollTops[2]) {
                        index = 1;
                    } else if (scrollY < mScrollTops[3]) {
                        index = 2;
                    } else {
                        index = 3;
                    }
                    // Within one section the index stays the same, so steady scrolling does not
                    // call select again and again.
                    if (mCurrentIndex != index) {
                        mCurrentIndex = index;
                        mIsScroll = true;
                        mTabLayout.getTabAt(mCurrentIndex).select();
                    }
                }
            }
        });
    }

    @OnClick({R.id.scenery_banner_img, R.id.food_banner_img, R.id.recreation_banner_img, R.id.shop_banner_img, R.id.top_pic1_img, R.id.top_pic2_img})
    public void onClick(View view) {
        // Taps before the first successful response do nothing.
        if (mData == null) {
            return;
        }
        // The fixed indices assume the banners arrive in the order scenery, food, recreation,
        // shop, and a shorter or null list throws here, where the exception is caught and only
        // logged.
        try {
            switch (view.getId()) {
                case R.id.scenery_banner_img:
                    mWebUtil.go2WebViewActivity(mActivity, mData.getListBannerModels().get(0).getLinkUrl());
                    break;
                case R.id.food_banner_img:
                    mWebUtil.go2WebViewActivity(mActivity, mData.getListBannerModels().get(1).getLinkUrl());
                    break;
                case R.id.recreation_banner_img:
                    mWebUtil.go2WebViewActivity(mActivity, mData.getListBannerModels().get(2).getLinkUrl());
                    break;
                case R.id.shop_banner_img:
                    mWebUtil.go2WebViewActivity(mActivity, mData.getListBannerModels().get(3).getLinkUrl());
                    break;
                case R.id.top_pic1_img:
                    // The two top cards open PathDetailsActivity and pass the linkUrl of the
                    // matching recommend entry as the "id" extra.
                    Intent intent = new Intent(mContext, PathDetailsActivity.class);
                    intent.putExtra("id", mData.getFindListFindRecommendModels().get(0).getLinkUrl());
                    startActivity(intent);
                    break;
                case R.id.top_pic2_img:
                    intent = new Intent(mContext, PathDetailsActivity.class);
                    intent.putExtra("id", mData.getFindListFindRecommendModels().get(1).getLinkUrl());
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    @Override
    public void getFindDataSuc(FindBean bean) {
        mData = bean;
        // The size checks below guard the list indices, and the list itself is used without a null
        // check.
        List<FindBean.FindListFindRecommendModelsBean> findData = bean.getFindListFindRecommendModels();
        // The texts and images below are set only where a recommend entry exists.
        if (findData.size() > 0) {
            TextUtil.setText(mTopTitle1Tv, findData.get(0).getTitle());
            TextUtil.setText(mTopSubTitle1Tv, findData.get(0).getSubTitle());
        }
        if (findData.size() > 1) {
            TextUtil.setText(mTopTitle2Tv, findData.get(1).getTitle());
            TextUtil.setText(mTopSubTitle2Tv, findData.get(1).getSubTitle());
        }
        // Collecting the image URLs first lets safeSetImg check the bounds, and an ImageView with
        // no matching entry keeps whatever image it showed before.
        List<String> urls = new ArrayList<>();
        for (FindBean.FindListFindRecommendModelsBean path : findData) {
            urls.add(path.getImageUrl());
        }
        safeSetImg(urls, 0, mTopPic1Img);
        safeSetImg(urls, 1, mTopPic2Img);
        List<FindBean.ListBannerModelsBean> bannerModels = bean.getListBannerModels();
        urls = new ArrayList<>();
        for (FindBean.ListBannerModelsBean ban : bannerModels) {
            urls.add(ban.getImageUrl());
        }
        safeSetImg(urls, 0, mSceneryBannerImg);
        safeSetImg(urls, 1, mFoodBannerImg);
        safeSetImg(urls, 2, mRecreationImg);
        safeSetImg(urls, 3, mShopImg);

        // setNewData replaces each list, so a pull-to-refresh does not append duplicates.
        mSceneryAdapter.setNewData(bean.getScenicListFindRecommendModels());
        mFoodAdapter.setNewData(bean.getFoodListRecommendFoodModels());
        mRecreationAdapter.setNewData(bean.getLeisureListFindRecommendModels());
        mFindShopRecommendAdapter.setNewData(bean.getMallListFindRecommendModels());
        mSwipeRefreshlayout.setRefreshing(false);
        // New content changes the section heights, so the tops must be read again after this
        // layout.
        initTops();
    }

    @Override
    public void getFindDataFail() {
        // On failure, mData and the content on screen stay as they were after the last success.
        mSwipeRefreshlayout.setRefreshing(false);
    }

    private void initTops() {
        // Posting defers the read until after layout, and getTop is relative to the parent, so
        // these values match scrollY only while each section sits directly in the scroll view's
        // content layout.
        mSceneryLl.post(() -> {
            mScrollTops[0] = mSceneryLl.getTop();
        });
        mFoodLl.post(() -> {
            mScrollTops[1] = mFoodLl.getTop();
        });
        mRecreationLl.post(() -> {
            mScrollTops[2] = mRecreationLl.getTop();
        });
        mShopRecommendedLl.post(() -> {
            mScrollTops[3] = mShopRecommendedLl.getTop();
        });
    }

    private void safeSetImg(List<String> urls, int position, ImageView img) {
        // A position is loaded only when it lies inside the list: a size of 2 allows positions 0
        // and 1, so position 2 is skipped, and a null list loads nothing.
        if (urls != null && urls.size() - 1 >= position) {
            Glide.with(mContext).load(urls.get(position)).apply(Util.getRequestOptions()).into(img);
        }
    }
}
