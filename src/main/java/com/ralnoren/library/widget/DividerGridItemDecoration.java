/*
 * Spaces grid items and paints the gaps. getItemOffsets reserves space for each item from its
 * column and row. onDraw fills each child's right gap and top gap with the drawable, beneath the
 * items. It only works with a GridLayoutManager, because getItemOffsets casts the layout manager
 * to that type.
 */
package com.ralnoren.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * description: 网格间距，列之间horizontalSpacing，行之间verticalSpacing(px)，间隙用drawable填充
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private final Drawable mDivider;

    public DividerGridItemDecoration(Context context, int horizontalSpacing, int verticalSpacing, int drawableRes) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
        mDivider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // The column is the position modulo the span count, which matches the grid only when each
        // item takes one span.
        int column = position % spanCount;
        // 每列分到的左右间距之和相同，各列宽度一致
        outRect.left = column * mHorizontalSpacing / spanCount;
        outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / spanCount;
        // Every row except the first gets the vertical gap above it.
        outRect.top = position >= spanCount ? mVerticalSpacing : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            mDivider.setBounds(child.getRight(), child.getTop() - mVerticalSpacing,
                    child.getRight() + mHorizontalSpacing, child.getBottom());
            mDivider.draw(c);
            mDivider.setBounds(child.getLeft(), child.getTop() - mVerticalSpacing, child.getRight(), child.getTop());
            mDivider.draw(c);
        }
    }
}
