/*
 * Base for refreshable list fragments that also colour a placeholder view standing in for the
 * status bar; initView first runs the parent setup and then paints that view with the colour
 * resource chosen by getFakeStatausBarColor.
 */
package com.ixrotra.life.base;

import android.os.Build;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.library.base.RefreshBaseFragment;
import com.ralnoren.library.presenter.IBasePresenter;
import com.ixrotra.life.R;

public abstract class ARefreshStatausBarFragment<D, E extends BaseQuickAdapter<D,
        BaseViewHolder>, T extends IBasePresenter> extends RefreshBaseFragment<D, E, T> {
    @BindView(R.id.fake_status_bar)
    public View mFakeStatausBar;


    @Override
    public void initView() {
        super.initView();
        mFakeStatausBar.setBackgroundColor(getResources().getColor(getFakeStatausBarColor()));
    }

    /**
     * Returns a colour resource ID that initView resolves, not a colour value; it is white on API
     * 23 (M) and above and status_bar_white below; subclasses override it to recolour the bar.
     */
    protected int getFakeStatausBarColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? R.color.white : R.color.status_bar_white;
    }
}
