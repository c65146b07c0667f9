package com.ixrotra.life.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrotra.life.bean.HomeBean;
import com.ixrotra.life.utils.Util;

import java.util.List;

/**
 * 首页banner，点击回调banner在列表中的位置
 */
public class HomePagerAdapter extends PagerAdapter {
    private List<HomeBean.ListBannerModelsBean> mData;
    private ClickListener mItemClickListener;

    public HomePagerAdapter(List<HomeBean.ListBannerModelsBean> data) {
        mData = data;
    }

    public void setData(List<HomeBean.ListBannerModelsBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<HomeBean.ListBannerModelsBean> getData() {
        return mData;
    }

    public void setItemClickListener(ClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(container.getContext()).load(mData.get(position).getImageUrl()).apply(Util.getRequestOptions()).into(imageView);
        imageView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemCLick(position, v);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface ClickListener {
        void onItemCLick(int position, View view);
    }
}
