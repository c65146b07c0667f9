/*
 * Shows one path's details. initPresenter creates a PathDetailPresenter and requests the details
 * for the intent's "id" extra, and the presenter answers through getPathDetailsSuc or
 * getPathDetailsFail; both hide the progress bar that initView shows. On success the header image,
 * texts and stop list are filled, and the stops' image URLs are collected into mImgUrls. Tapping a
 * stop's child view or the header image opens IamgeViewerActivity at the matching position, and
 * back finishes the activity.
 */
package com.ixrotra.life.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnoren.library.base.BaseMvpActivity;
import com.ralnoren.library.utlis.DensityUtil;
import com.ralnoren.library.utlis.TextUtil;
import com.ralnoren.library.widget.DividerItemDecoration;
import com.jaeger.library.StatusBarUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.adapter.PathDetailsAdapter;
import com.ixrotra.life.bean.ImgListBean;
import com.ixrotra.life.bean.PathDetailBean;
import com.ixrotra.life.contract.PathDetailsContract;
import com.ixrotra.life.presenter.PathDetailPresenter;
import com.ixrotra.life.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;

public class PathDetailsActivity extends BaseMvpActivity<PathDetailsContract.IPathDetailsPresenter> implements PathDetailsContract.IPathDetailsView {


    @BindView(R.id.pic_img)
    ImageView mPicImg;
    @BindView(R.id.sub_title_tv)
    TextView mSubTitleTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.address_rv)
    RecyclerView mAddressRv;
    private PathDetailsAdapter mPathDetailsAdapter;
    @BindView(R.id.line_view)
    View mLineView;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    /**
     * Null until getPathDetailsSuc runs; the header-image tap checks it for that reason.
     */
    private PathDetailBean mBean;
    /**
     * Parallel to the adapter's data: index i holds stop i's image URL. It stays null until the
     * details arrive.
     */
    private ArrayList<String> mImgUrls;
    /**
     * Intent extra key for the path id that initPresenter sends to the presenter.
     */
    public static final String ID = "id";

    @Override
    protected int getContentId() {
        return R.layout.activity_path_details;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PathDetailPresenter(this);
        mPresenter.getPathDetail(getIntent().getStringExtra(ID));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The progress bar stays visible until the presenter reports success or failure.
        setPbVisible(true);
        mLineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mPathDetailsAdapter = new PathDetailsAdapter();
        // Nested scrolling is turned off, so the list does not take nested scroll events of its
        // own.
        mAddressRv.setNestedScrollingEnabled(false);
        // Stops are separated by a gray divider 1dp thick, converted to pixels.
        mAddressRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_item_path_gray, DensityUtil.dip2px(this, 1f)));
        mAddressRv.setLayoutManager(new LinearLayoutManager(this));
        mAddressRv.setAdapter(mPathDetailsAdapter);
        mPathDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PathDetailsActivity.this, IamgeViewerActivity.class);
                intent.putExtra(IamgeViewerActivity.DATA, new ImgListBean(position, mImgUrls));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.back_fl, R.id.pic_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_fl:
                finish();
                break;
            case R.id.pic_img:
                // Opens the header image alone at index 0. mBean is set only in getPathDetailsSuc,
                // so a tap before the details arrive does nothing.
                if (mBean == null) {
                    break;
                }
                Intent intent = new Intent(this, IamgeViewerActivity.class);
                intent.putExtra(IamgeViewerActivity.DATA, new ImgListBean(0, Arrays.asList(mBean.getImageUrl())));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getPathDetailsSuc(PathDetailBean bean) {
        mBean = bean;
        Glide.with(mContext).load(bean.getImageUrl()).apply(Util.getRequestOptions()).into(mPicImg);
        TextUtil.setText(mSubTitleTv, bean.getSubTitle());
        TextUtil.setText(mTitleTv, bean.getTitle());
        TextUtil.setText(mAddressTv, bean.getAddressDetail());
        TextUtil.setText(mContentTv, bean.getDetail());
        // setNewData replaces the adapter's whole list with this response's stops.
        mPathDetailsAdapter.setNewData(bean.getListLineItem());
        // Rebuilt on every success so it stays aligned one-to-one with the list just given to the
        // adapter; with three stops it holds three URLs at indexes 0 to 2.
        mImgUrls = new ArrayList<>();
        for (PathDetailBean.ListLineItemBean listLineItemBean : bean.getListLineItem()) {
            mImgUrls.add(listLineItemBean.getImageUrl());
        }
        // The progress bar is hidden only after every view has been filled.
        setPbVisible(false);
    }

    @Override
    public void getPathDetailsFail() {
        // On failure only the progress bar is hidden; the views and mBean keep whatever they held.
        setPbVisible(false);
    }
}
