/*
 * Shows a screen with three collapsible text sections (about, version content, version code)
 * filled from data the presenter loads. processLogic makes the first request and the swipe-refresh
 * listener repeats it; the presenter answers through getMineDataSuc or getMineDataFail, and both
 * stop the refresh spinner. Tapping a section header goes through onClick to changeViewVisibility,
 * which uses openArry so that after each tap at most one section is open.
 */
package com.ixrotra.life.fragment.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrotra.life.R;
import com.ixrotra.life.base.AStatausBarFragment;
import com.ixrotra.life.bean.MineBean;
import com.ixrotra.life.contract.MineContract;
import com.ixrotra.life.presenter.MinePresenter;
import com.ixrotra.life.utils.Util;

/**
 * 我的
 */
public class MineFragment extends AStatausBarFragment<MineContract.IMinePresenter> implements MineContract.IMineView {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.about_us_img)
    ImageView mAboutUsImgView;
    @BindView(R.id.version_img)
    ImageView mVersionImgView;
    @BindView(R.id.version_code_img)
    ImageView mVersionCodeImgView;
    /**
     * Content containers that changeViewVisibility shows or hides; initView makes them unclickable
     * and getMineDataSuc makes them clickable again.
     */
    @BindView(R.id.about_us_content_ll)
    LinearLayout mAboutUsContentLl;
    @BindView(R.id.version_content_ll)
    LinearLayout mVersionContentLl;
    @BindView(R.id.version_code_content_ll)
    LinearLayout mVersionCodeContentLl;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefrehLayout;
    @BindView(R.id.about_us_tv)
    TextView mAboutUsTv;
    @BindView(R.id.version_tv)
    TextView mVersionTv;
    @BindView(R.id.version_code_tv)
    TextView mVersionCodeTv;
    @BindView(R.id.back_fl)
    View mBackFl;
    @Override
    protected MineContract.IMinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void processLogic() {
        // The parent runs first, then the first data request is sent.
        super.processLogic();
        mPresenter.getMineData();
    }

    @Override
    protected void initView() {
        super.initView();
        // On notched screens the fake status bar is made as tall as the system status_bar_height
        // dimension plus the second value from Util.getNotchSize, so the title sits below the
        // notch.
        if (Util.hasNotchInScreen(mContext)) {
            mFakeStatausBar.getLayoutParams().height = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android")) + Util.getNotchSize(mContext)[1];
            // Changing LayoutParams alone does not re-measure the view, so a layout pass is
            // requested.
            mFakeStatausBar.requestLayout();
        }

        mBackFl.setVisibility(View.GONE);
        mTitleTv.setText("我的");
        // A pull repeats the same request; the spinner is cleared in both callbacks, whether the
        // request succeeds or fails.
        mSwipeRefrehLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getMineData();
            }
        });

        mAboutUsContentLl.setClickable(false);
        mVersionContentLl.setClickable(false);
        mVersionCodeContentLl.setClickable(false);
    }

    /**
     * Open flag per section: index 0 about, 1 version content, 2 version code. About starts marked
     * open, so the first tap on its header hides it.
     */
    private boolean[] openArry = {true, false, false};

    @OnClick({R.id.about_us_ll, R.id.version_ll, R.id.version_code_ll})
    public void onClick(View v) {
        // The case order differs from the index order; each header id is mapped to its own index.
        switch (v.getId()) {
            case R.id.about_us_ll:
                changeViewVisibility(mAboutUsContentLl, mAboutUsImgView, 0);
                break;
            case R.id.version_code_ll:
                changeViewVisibility(mVersionCodeContentLl, mVersionCodeImgView, 2);
                break;
            case R.id.version_ll:
                changeViewVisibility(mVersionContentLl, mVersionImgView, 1);
                break;
        }
    }

    /**
     * Toggles the section at index and closes all others. Example with openArry {true, false,
     * false} and index 1: i=0 hides about and shows the open icon, i=1 was false so version
     * content becomes visible with the close icon, i=2 is hidden, giving {false, true, false}. v
     * and img must belong to the same index, because the other sections are handled through the
     * fields in the switch.
     */
    private void changeViewVisibility(View v, ImageView img, int index) {
        for (int i = 0; i < openArry.length; i++) {
            if (i == index) {
                if (openArry[i]) {
                    openArry[i] = false;
                    v.setVisibility(View.GONE);
                    img.setImageResource(R.mipmap.open);
                } else {
                    openArry[i] = true;
                    v.setVisibility(View.VISIBLE);
                    img.setImageResource(R.mipmap.close);
                }
            } else {
                switch (i) {
                    case 0:
                        mAboutUsContentLl.setVisibility(View.GONE);
                        mAboutUsImgView.setImageResource(R.mipmap.open);
                        break;
                    case 1:
                        mVersionContentLl.setVisibility(View.GONE);
                        mVersionImgView.setImageResource(R.mipmap.open);
                        break;
                    case 2:
                        mVersionCodeContentLl.setVisibility(View.GONE);
                        mVersionCodeImgView.setImageResource(R.mipmap.open);
                        break;
                }
                // Every section other than the tapped one ends up closed.
                openArry[i] = false;
            }
        }
    }


    @Override
    public void getMineDataSuc(MineBean bean) {
        mAboutUsTv.setText(bean.getAbout());
        mVersionTv.setText(bean.getVersionContent());
        mVersionCodeTv.setText(bean.getVersion());
        mAboutUsContentLl.setClickable(true);
        mVersionContentLl.setClickable(true);
        mVersionCodeContentLl.setClickable(true);
        mSwipeRefrehLayout.setRefreshing(false);
    }

    @Override
    public void getMineDataFail() {
        mSwipeRefrehLayout.setRefreshing(false);
    }
}
