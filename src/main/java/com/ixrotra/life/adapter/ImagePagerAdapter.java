/*
 * Each page is built on demand in instantiateItem and removed in destroyItem. setData swaps the
 * list, and because getItemPosition always returns POSITION_NONE, the pager rebuilds every page
 * instead of keeping stale images.
 */
package com.ixrotra.life.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrotra.life.utils.Util;

import java.util.List;

/**
 * 图片轮播，每页一张图片，点击回调图片在列表中的位置；子类给出每项的图片地址
 */
public abstract class ImagePagerAdapter<T> extends PagerAdapter {
    private List<T> mData;
    private ClickListener mItemClickListener;

    public ImagePagerAdapter(List<T> data) {
        mData = data;
    }

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public void setItemClickListener(ClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager does not call instantiateItem while the
        // list is null.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(container.getContext()).load(getImageUrl(mData.get(position))).apply(Util.getRequestOptions()).into(imageView);
        // The lambda captures position, so the callback reports the list index this page was built
        // for.
        imageView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemCLick(position, v);
            }
        });
        // The pager expects instantiateItem to add the view itself; the returned ImageView is the
        // key that isViewFromObject matches.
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

    protected abstract String getImageUrl(T item);

    public interface ClickListener {
        void onItemCLick(int position, View v);
    }
}
