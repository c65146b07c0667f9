// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here).
package com.chad.library.adapter.base.featuredrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for the featured list's layout manager (not served here): a vertical list that, while
 * it scrolls, tells a FeatureRecyclerViewAdapter how far the top item has gone out of sight. The
 * top item gets 100 minus that share, the one below it the share itself (both 0..100).
 */
public class FeatureLinearLayoutManager extends LinearLayoutManager {
    private RecyclerView mRecyclerView;

    public FeatureLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (getChildCount() > 1 && mRecyclerView.getAdapter() instanceof FeatureRecyclerViewAdapter) {
            FeatureRecyclerViewAdapter adapter = (FeatureRecyclerViewAdapter) mRecyclerView.getAdapter();
            View big = getChildAt(0);
            View small = getChildAt(1);
            float ratio = Math.min(100f, -big.getTop() * 100f / Math.max(1, big.getHeight()));
            adapter.onBigItemResize((BaseViewHolder) mRecyclerView.getChildViewHolder(big), getPosition(big), 100 - ratio);
            adapter.onSmallItemResize((BaseViewHolder) mRecyclerView.getChildViewHolder(small), getPosition(small), ratio);
        }
        return scrolled;
    }
}
