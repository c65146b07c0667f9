/*
 * Shows a list of plain text labels, one per row, and styles them by position. The first row gets
 * a brown chip with white text, and every other row gets a white chip with gray text.
 */
package com.ixrotra.life.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.library.utlis.TextUtil;
import com.ixrotra.life.R;

public class ArchiectureLableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ArchiectureLableAdapter() {
        super(R.layout.item_archiecture_lable);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextUtil.setText(helper.getView(R.id.lable_name_tv), item);
        // Both branches set the background and the text colour. A recycled holder that was once
        // row 0 would otherwise keep the brown style after moving to a later position.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.lable_name_tv, R.drawable.lable_brownness_shape);
            helper.setTextColor(R.id.lable_name_tv, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.lable_name_tv, R.drawable.lable_white_shape);
            helper.setTextColor(R.id.lable_name_tv, mContext.getResources().getColor(R.color.cancel_gray));
        }
    }
}
