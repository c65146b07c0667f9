/*
 * Shows the home screen: a banner pager, three featured route tiles, two promo images and three
 * lists, all filled from one HomeBean loaded through the presenter. processLogic builds the views
 * and adapters, then asks the presenter for data; the presenter answers with getHomeDataSuc or
 * getHomeDataFail, each of which stops the refresh spinner, and pull-to-refresh repeats the same
 * request. The last successful bean is kept in mHomeBean, and onClick ignores every tap until it
 * is set. Taps open either app activities or a web page through WebUtil.
 */
package com.ixrotra.life.fragment.main;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnoren.library.base.BaseMvpFragment;
import com.ralnoren.library.utlis.Log;
import com.ralnoren.library.utlis.TextUtil;
import com.ralnoren.library.widget.DividerGridItemDecoration;
import com.ralnoren.library.widget.DividerItemDecoration;
import com.tmall.ultraviewpager.UltraViewPager;
import com.ixrotra.life.R;
import com.ixrotra.life.activity.ArchitectureReadActivity;
import com.ixrotra.life.activity.PathCustomActivity;
import com.ixrotra.life.activity.PathDetailsActivity;
import com.ixrotra.life.activity.RecommendDetailsActivity;
import com.ixrotra.life.activity.RecommendListActivity;
import com.ixrotra.life.adapter.HomePagerAdapter;
import com.ixrotra.life.adapter.HotMatterAdapter;
import com.ixrotra.life.adapter.RecommendListAdapter;
import com.ixrotra.life.adapter.ShopAdapter;
import com.ixrotra.life.bean.HomeBean;
import com.ixrotra.life.contract.HomeContract;
import com.ixrotra.life.presenter.HomePresenter;
import com.ixrotra.life.utils.Util;
import com.ixrotra.life.utils.WebUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 首页
 */

public class HomeFragment extends BaseMvpFragment<HomeContract.IHomePresenter> implements HomeContract.IHomeView {

    /**
     * Each bound field must match a view id in the inflated fragment_home layout for binding to
     * succeed.
     */
    @BindView(R.id.top_pic1_img)
    ImageView mTopPic1Img;
    @BindView(R.id.top_pic2_img)
    ImageView mTopPic2Img;
    @BindView(R.id.top_pic3_img)
    ImageView mTopPic3Img;
    @BindView(R.id.recommentd_img)
    ImageView mRecommentdImg;
    @BindView(R.id.path_custom_img)
    ImageView mPathCustomImg;
    @BindView(R.id.top_pic1_tv)
    TextView mTopPic1Tv;
    @BindView(R.id.top_pic2_tv)
    TextView mTopPic2Tv;
    @BindView(R.id.top_pic3_tv)
    TextView mTopPic3Tv;
    @BindView(R.id.path_custom_sub_title_tv)
    TextView mPathCustomSubTitleTv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshlayout;
    @BindView(R.id.ultra_vp)
    UltraViewPager mUltraVp;
    @BindView(R.id.recommentd_rv)
    RecyclerView mRecommentRv;
    @BindView(R.id.shop_rv)
    RecyclerView mShopRv;
    @BindView(R.id.hot_matter_rv)
    RecyclerView mHotMatterRv;

    /**
     * The adapters are created once in initView and reused; each load replaces their data rather
     * than the adapters.
     */
    private HomePagerAdapter mHomePagerAdapter;
    private RecommendListAdapter mRecommendAdapter;
    private ShopAdapter mShopAdapter;
    private HotMatterAdapter mHotMatterAdapter;
    private WebUtil mWebUtil;
    /**
     * Last successful response; null until the first load, which onClick checks before reading any
     * link from it.
     */
    private HomeBean mHomeBean;


    @Override
    protected HomeContract.IHomePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void processLogic() {
        // initView must run before the request, because getHomeDataSuc writes into the adapters it
        // creates.
        super.processLogic();
        initView();
        // WebUtil is created after initView, but the listeners only use it on a tap, so it is set
        // by the time any handler runs.
        mWebUtil = new WebUtil();
        mPresenter.getHomeData();
    }

    private void initView() {
        // The spinner shows from the start and is turned off only by getHomeDataSuc or
        // getHomeDataFail.
        mSwipeRefreshlayout.setRefreshing(true);
        mSwipeRefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getHomeData();
            }
        });

        // Starts with no data; getHomeDataSuc supplies the banners and then refreshes the pager.
        mHomePagerAdapter = new HomePagerAdapter(null);
        mHomePagerAdapter.setItemClickListener(new HomePagerAdapter.ClickListener() {
            @Override
            public void onItemCLick(int position, View view) {
                // position indexes the adapter's current data list, so the link comes from the
                // banner shown when tapped.
                mWebUtil.go2WebViewActivity(mActivity, mHomePagerAdapter.getData().get(position).getLinkUrl());
            }
        });
        mUltraVp.setAdapter(mHomePagerAdapter);

        // These lists do not take part in nested scrolling, leaving scroll gestures to the
        // enclosing layout.
        mRecommentRv.setNestedScrollingEnabled(false);
        mShopRv.setNestedScrollingEnabled(false);
        mHotMatterRv.setNestedScrollingEnabled(false);

        mRecommendAdapter = new RecommendListAdapter();
        // dp2px converts to pixels for the screen density; 6.5 dp is passed as both spacing
        // arguments of the two-column recommend grid, and as the first spacing of the shop grid.
        int padding = AutoSizeUtils.dp2px(mContext, 6.5f);
        mRecommentRv.addItemDecoration(new DividerGridItemDecoration(mContext, padding, padding, R.drawable.divider_item_decoration_gray));
        mRecommentRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecommentRv.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, RecommendDetailsActivity.class);
                // The tapped row is read from the adapter's data, so it stays in step after
                // setNewData; the detail screen gets its id under the key "id".
                intent.putExtra("id", mRecommendAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        // 16 dp, used as the shop grid's second spacing and as the hot list's divider value.
        int padding1 = AutoSizeUtils.dp2px(mContext, 16f);
        mShopAdapter = new ShopAdapter();
        mShopRv.addItemDecoration(new DividerGridItemDecoration(mContext, padding, padding1, R.drawable.divider_item_decoration_white));
        mShopRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mShopRv.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mWebUtil.go2WebViewActivity(mActivity, mShopAdapter.getData().get(position).getLinkUrl());
            }
        });

        mHotMatterAdapter = new HotMatterAdapter();
        mHotMatterRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_item_decoration_white, padding1));
        mHotMatterRv.setLayoutManager(new LinearLayoutManager(mContext));
        mHotMatterRv.setAdapter(mHotMatterAdapter);
        mHotMatterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mWebUtil.go2WebViewActivity(mActivity, mHotMatterAdapter.getData().get(position).getLinkUrl());
            }
        });

    }

    @OnClick({R.id.architecture_cv, R.id.gift_cv, R.id.culture_cv, R.id.cate_cv, R.id.top_pic1_img, R.id.top_pic2_img, R.id.top_pic3_img, R.id.recommentd_fl, R.id.path_custom_fl, R.id.shop_tv, R.id.recommentd_more_tv})
    public void onClick(View view) {
        // Every tap is ignored until a first load has succeeded, since all links below come from
        // mHomeBean.
        if (mHomeBean == null)
            return;
        // The catch absorbs failures while reading links, such as a response with fewer than three
        // route models or a null nested model, so such a tap only logs instead of crashing.
        try {
            Intent intent;
            switch (view.getId()) {
                case R.id.architecture_cv: //Architecture 建筑百科

                    intent = new Intent(mContext, ArchitectureReadActivity.class);
                    startActivity(intent);

                    break;
                case R.id.gift_cv: //Gift 伴手礼
                    mWebUtil.go2WebViewActivity(mActivity, mHomeBean.getLinkUrlModel().getIndexLink2());

                    break;
                case R.id.culture_cv: //Culture 人文沉思
                    mWebUtil.go2WebViewActivity(mActivity, mHomeBean.getLinkUrlModel().getIndexLink3());

                    break;
                case R.id.cate_cv: //Cate 美食
                    mWebUtil.go2WebViewActivity(mActivity, mHomeBean.getLinkUrlModel().getIndexLink1());

                    break;
                // The three top images map to route models 0, 1 and 2, and the route's link URL is
                // passed under the key "id".
                case R.id.top_pic1_img:
                    intent = new Intent(mContext, PathDetailsActivity.class);
                    intent.putExtra("id", mHomeBean.getListLineModels().get(0).getLinkUrl());
                    startActivity(intent);

                    break;
                case R.id.top_pic2_img:
                    intent = new Intent(mContext, PathDetailsActivity.class);
                    intent.putExtra("id", mHomeBean.getListLineModels().get(1).getLinkUrl());
                    startActivity(intent);

                    break;
                case R.id.top_pic3_img:
                    intent = new Intent(mContext, PathDetailsActivity.class);
                    intent.putExtra("id", mHomeBean.getListLineModels().get(2).getLinkUrl());
                    startActivity(intent);

                    break;
                case R.id.recommentd_fl: //推荐新闻
                    mWebUtil.go2WebViewActivity(mActivity, mHomeBean.getOfficialProductsModel().getLinkUrl1());
                    break;
                case R.id.path_custom_fl: //跳转私人订制路线
                    startActivity(new Intent(mContext, PathCustomActivity.class));
                    break;
                case R.id.shop_tv: //商城
                    mWebUtil.go2WebViewActivity(mActivity, mHomeBean.getLinkUrlModel().getIndexLink4());
                    break;
                case R.id.recommentd_more_tv: //更多推荐攻略
                    startActivity(new Intent(mContext, RecommendListActivity.class));
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }

    }

    private void setIndicator(List<HomeBean.ListBannerModelsBean> beanList) {
        // A null banner list leaves the pager as it is.
        if (beanList == null)
            return;
        mUltraVp.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // With one banner or none, no loop, auto-scroll or indicator is set up; with two or more
        // the pager loops, advances every 4000 ms and shows dots, white for the focused page and
        // loop_black for the rest.
        if (beanList.size() > 1) {
            mUltraVp.setInfiniteLoop(true);
            mUltraVp.setAutoScroll(4000);
            mUltraVp.initIndicator();
            mUltraVp.getIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setMargin(0, 0, AutoSizeUtils.dp2px(mContext, 5.5f), AutoSizeUtils.dp2px(mContext, 13f))
                    .setFocusColor(getResources().getColor(R.color.white))
                    .setNormalColor(getResources().getColor(R.color.loop_black))
                    .setRadius(AutoSizeUtils.dp2px(mContext, 4f));
            mUltraVp.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            mUltraVp.getIndicator().build();
        }
    }

    @Override
    public void getHomeDataSuc(HomeBean bean) {
        // Replaces the previous response, so taps always use the latest successful load.
        mHomeBean = bean;
        mHomePagerAdapter.setData(bean.getListBannerModels());
        // refresh() makes the pager pick up the banner list just set on its adapter.
        mUltraVp.refresh();

        mRecommendAdapter.setNewData(bean.getListRecommendModels());
        mShopAdapter.setNewData(bean.getListShopMallModels());
        mHotMatterAdapter.setNewData(bean.getListCityHotModels());

        // Image URLs and titles are copied into parallel lists in route order, so index i in both
        // refers to the same route as the ith top image's click.
        List<String> imgList = new ArrayList<>();
        List<String> textList = new ArrayList<>();

        for (HomeBean.ListLineModelsBean line : bean.getListLineModels()) {
            imgList.add(line.getImageUrl());
            textList.add(line.getTitle());
        }

        // Only the first three routes are shown and extra ones are ignored; with two routes, for
        // example, indexes 0 and 1 are set and the third image and title keep whatever they showed
        // before.
        safeSetImg(imgList, 0, mTopPic1Img);
        safeSetImg(imgList, 1, mTopPic2Img);
        safeSetImg(imgList, 2, mTopPic3Img);

        safeSetText(textList, 0, mTopPic1Tv);
        safeSetText(textList, 1, mTopPic2Tv);
        safeSetText(textList, 2, mTopPic3Tv);

        // mHomeBean and bean are the same object here, so either can be read.
        TextUtil.setText(mPathCustomSubTitleTv, mHomeBean.getOfficialProductsModel().getImageSubTitle2());

        Glide.with(mContext).load(bean.getOfficialProductsModel().getImageUrl1()).apply(Util.getRequestOptions()).into(mRecommentdImg);
        Glide.with(mContext).load(bean.getOfficialProductsModel().getImageUrl2()).apply(Util.getRequestOptions()).into(mPathCustomImg);

        // The indicator is set up after the banners are in place, and the spinner is cleared last,
        // once every view has its data.
        setIndicator(bean.getListBannerModels());
        mSwipeRefreshlayout.setRefreshing(false);
    }

    @Override
    public void getHomeDataFail() {
        // On failure the previous content stays on screen and mHomeBean is unchanged; only the
        // spinner stops.
        mSwipeRefreshlayout.setRefreshing(false);
    }

    private void safeSetImg(List<String> imgList, int index, ImageView imgView) {
        // An out-of-range index is skipped, leaving the view untouched; Util.getRequestOptions()
        // supplies the shared Glide options.
        if (TextUtil.isIndexInBounds(imgList, index)) {
            Glide.with(mContext).load(imgList.get(index)).apply(Util.getRequestOptions()).into(imgView);
        }
    }

    private void safeSetText(List<String> list, int index, TextView textView) {
        // Same bound check as safeSetImg, applied to titles.
        if (TextUtil.isIndexInBounds(list, index)) {
            TextUtil.setText(textView, list.get(index));
        }
    }
}
