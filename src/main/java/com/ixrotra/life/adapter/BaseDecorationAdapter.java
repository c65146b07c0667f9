/*
 * Base class for adapters whose row layout contains a line_view separator. Subclasses call
 * super.convert so that the separator is hidden only on the first data row.
 */
package com.ixrotra.life.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotra.life.R;

public abstract class BaseDecorationAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseDecorationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(K helper, T item) {
        // getHeaderLayoutCount offsets past header views. With one header, the row at adapter
        // position 1 hides its line and every later row shows it.
        helper.setGone(R.id.line_view, helper.getAdapterPosition() != getHeaderLayoutCount());
    }
}
