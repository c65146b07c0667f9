/*
 * Base MVP fragment that colours a placeholder status bar view: processLogic runs the parent
 * logic, then initView paints the bound view with the resource from getFakeStatausBarColor, so
 * mFakeStatausBar must be bound before processLogic runs.
 */
package com.ixrotra.life.base;

import android.os.Build;
import android.view.View;

import butterknife.BindView;

import com.ralnoren.library.base.BaseMvpFragment;
import com.ralnoren.library.presenter.IBasePresenter;
import com.ixrotra.life.R;

public abstract class AStatausBarFragment<T extends IBasePresenter> extends BaseMvpFragment<T> {
    @BindView(R.id.fake_status_bar)
    public View mFakeStatausBar;

    @Override
    protected void processLogic() {
        super.processLogic();
        initView();
    }

    protected void initView() {
        mFakeStatausBar.setBackgroundColor(getResources().getColor(getFakeStatausBarColor()));
    }

    protected int getFakeStatausBarColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? R.color.white : R.color.status_bar_white;
    }
}
