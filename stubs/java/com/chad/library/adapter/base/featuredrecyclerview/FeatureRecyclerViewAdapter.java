// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here).
package com.chad.library.adapter.base.featuredrecyclerview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for the featured list adapter (not served here): FeatureLinearLayoutManager reports to
 * it how far the featured (big) item and the next (small) one have changed, as a ratio 0..100.
 */
public abstract class FeatureRecyclerViewAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public FeatureRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    public abstract void onSmallItemResize(K viewHolder, int position, float ratio);

    public abstract void onBigItemResize(K viewHolder, int position, float ratio);
}
