/*
 * Enables multidex before anything else runs, then in onCreate keeps a static handle to itself,
 * sets up the toast and log helpers, and configures AutoSize to adapt custom fragments and use
 * millimetres instead of dp.
 */
package com.ixrotra.life.app;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.ralnoren.library.utlis.Log;
import com.ralnoren.library.utlis.ToastUtil;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class App extends Application {

    /**
     * Stays null until onCreate runs, so read it only after the application has been created.
     */
    public static App sApp;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed before onCreate, so classes in secondary dex files load from the start.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        // sApp is assigned on the line above because it is passed straight in here; with the order
        // reversed, null would be passed.
        ToastUtil.init(sApp);
        Log.init();
        //是否支持自定义Fragment
        AutoSizeConfig.getInstance().setCustomFragment(true);
        //关闭 dp 支持,副单位换成毫米
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(false)
                .setSupportSubunits(Subunits.MM);

    }

}
