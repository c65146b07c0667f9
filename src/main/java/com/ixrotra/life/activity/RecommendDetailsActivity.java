/*
 * Shows one recommendation's details: it asks a presenter for the data using the id passed in the
 * launching intent, then fills the texts, the image pager and the avatar when the presenter calls
 * back. The swipe layout's spinner is shown on entry and on every pull, and both the success and
 * failure callbacks turn it off. initPresenter starts the first request, and pull-to-refresh
 * repeats it with the same id. Tapping a pager image opens the image viewer with the full list and
 * the tapped position.
 */
package com.ixrotra.life.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralnoren.library.base.BaseMvpActivity;
import com.ralnoren.library.utlis.StatusBarUtil;
import com.ralnoren.library.utlis.TextUtil;
import com.tmall.ultraviewpager.UltraViewPager;
import com.ixrotra.life.R;
import com.ixrotra.life.adapter.RecommendDetailsPagerAdapter;
import com.ixrotra.life.bean.ImgListBean;
import com.ixrotra.life.bean.ReCommendDetailBean;
import com.ixrotra.life.contract.RecommendDetailsContract;
import com.ixrotra.life.presenter.RecommendDetailsPresenter;
import com.ixrotra.life.utils.Util;

import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecommendDetailsActivity extends BaseMvpActivity<RecommendDetailsContract.IRecommendDetailsPresenter> implements
        RecommendDetailsContract.IRecommendDetailsView {

    /**
     * Intent extra key under which callers pass the recommendation id; both the first load and
     * every refresh read it again from the intent.
     */
    public static final String ID = "id";
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.ultra_vp)
    UltraViewPager mUltraVp;
    @BindView(R.id.sub_title_tv)
    TextView mSubTitleTv;
    @BindView(R.id.user_header_img)
    ImageView mUserHeaderImg;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.content_tv)
    TextView mContentTv;

    /**
     * Image URLs from the last successful load; it stays null until then, so taps on the pager
     * before any data arrives do nothing.
     */
    private List<String> mBannerData;
    private RecommendDetailsPagerAdapter mDetailsPagerAdapter;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRrefreshLayout;

    @Override
    protected void initPresenter() {
        mPresenter = new RecommendDetailsPresenter(this);
        mPresenter.getRecommendDetails(getIntent().getStringExtra(ID));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_recommend_details;
    }

    @Override
    protected void initView() {
        super.initView();
        //进入页面即显示加载状态
        mSwipeRrefreshLayout.setRefreshing(true);
        // The adapter starts with no data; getRecommendDetailsSuc gives it the list later and
        // refreshes the pager.
        mDetailsPagerAdapter = new RecommendDetailsPagerAdapter(null);
        mUltraVp.setAdapter(mDetailsPagerAdapter);

        mDetailsPagerAdapter.setItemClickListener(new RecommendDetailsPagerAdapter.ClickListener() {
            @Override
            public void onItemCLick(int position, View v) {
                if (mBannerData != null) {
                    Intent intent = new Intent(RecommendDetailsActivity.this, IamgeViewerActivity.class);
                    // The viewer receives the whole list plus the tapped index, so tapping
                    // position 2 of three URLs opens it on the third image.
                    intent.putExtra("img_list", new ImgListBean(position, mBannerData));
                    startActivity(intent);
                }
            }
        });

        mSwipeRrefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getRecommendDetails(getIntent().getStringExtra(ID));
            }
        });
    }

    /**
     * Sets horizontal scrolling, and sets up looping and a dot indicator only when there is more
     * than one image.
     */
    private void setIndicator(List<String> bannerData) {
        if (bannerData==null){
            return;
        }
        mUltraVp.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // With a single image, neither the infinite loop nor the indicator is set up, so that one
        // page stays still and shows no dots.
        if (bannerData.size() > 1) {
            mUltraVp.setInfiniteLoop(true);
            mUltraVp.initIndicator();
            // Margins are converted from dp with AutoSizeUtils, while the dot radius is converted
            // from 5 dip through the display metrics.
            mUltraVp.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setMargin(0, 0, AutoSizeUtils.dp2px(mContext, 5.5f), AutoSizeUtils.dp2px(mContext, 13))
                    .setFocusColor(getResources().getColor(R.color.white))
                    .setNormalColor(getResources().getColor(R.color.loop_black))
                    .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                            getResources().getDisplayMetrics()));
            mUltraVp.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            mUltraVp.getIndicator().build();
        }
    }

    @Override
    public void getRecommendDetailsSuc(ReCommendDetailBean reCommendBean) {
        TextUtil.setText(mSubTitleTv, reCommendBean.getTitle());
        TextUtil.setText(mUserNameTv, reCommendBean.getReporterName());
        TextUtil.setText(mContentTv, reCommendBean.getDetail());

        // The image field holds comma-separated URLs: "a.jpg,b.jpg" gives two pages and an
        // indicator, while a value with no comma gives one page. Arrays.asList returns a
        // fixed-size list backed by the split array.
        mBannerData = Arrays.asList(reCommendBean.getImageListUrl().split(","));
        mDetailsPagerAdapter.setData(mBannerData);
        // The pager is refreshed after the adapter gets new data so that it rebuilds its pages
        // from the new list.
        mUltraVp.refresh();
        setIndicator(mBannerData);

        Glide.with(mContext).load(reCommendBean.getHeadImageUrl()).apply(Util.getRequestOptions())
                .into(mUserHeaderImg);
        TextUtil.setText(mSubTitleTv, reCommendBean.getTitle());
        // The spinner stops only after every view has been filled from the bean.
        mSwipeRrefreshLayout.setRefreshing(false);
    }

    @Override
    public void getRecommendDetailsFail() {
        mSwipeRrefreshLayout.setRefreshing(false);
    }

    /**
     * The back view closes the screen; any other id falls through and does nothing.
     */
    @OnClick({R.id.back_fl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_fl:
                finish();
                break;

            default:
                break;
        }
    }
}
