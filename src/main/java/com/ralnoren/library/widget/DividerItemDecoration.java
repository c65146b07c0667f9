/*
 * Adds a gap of mSize after each item except the last adapter item: below it when vertical, to its
 * right otherwise. The drawable is drawn in that gap, beneath the items. Any orientation other
 * than VERTICAL is treated as horizontal.
 */
package com.ralnoren.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * description: 线性列表分割线，画在相邻两项之间
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final Drawable mDivider;
    private final int mSize;

    /**
     * @param orientation LinearLayoutManager.VERTICAL或HORIZONTAL
     * @param size        分割线宽度(px)
     */
    public DividerItemDecoration(Context context, int orientation, int drawableRes, int size) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableRes);
        mSize = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last adapter item gets no offset, so no trailing gap follows the end of the list.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            return;
        }
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // A vertical divider spans the parent's width inside its padding and runs from the
                // child's bottom down by mSize.
                mDivider.setBounds(parent.getPaddingLeft(), child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + mSize);
            } else {
                // A horizontal divider spans the parent's height inside its padding and runs from
                // the child's right edge across by mSize.
                mDivider.setBounds(child.getRight(), parent.getPaddingTop(),
                        child.getRight() + mSize, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
