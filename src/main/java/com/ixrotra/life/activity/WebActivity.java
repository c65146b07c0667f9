/*
 * Loads the URL passed under the URL extra into a WebView with JavaScript, DOM storage and
 * geolocation turned on. The location permission is requested at runtime when the view is set up,
 * and once it is granted the page is reloaded. Each location request from a page is shown to the
 * user as a dialog for that origin. onDestroy detaches and destroys the WebView.
 */
package com.ixrotra.life.activity;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnoren.library.base.BaseActivtiy;
import com.ixrotra.life.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

public class WebActivity extends BaseActivtiy {

    /**
     * Intent extra key for the address to open; it is read once, at the end of initView.
     */
    public static final String URL = "url";
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.root_ll)
    LinearLayout mRootLl;

    @Override
    protected int getContentId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        // The permission result comes back asynchronously, so a grant may arrive after loading has
        // begun; the reload then runs the page again so its location call can succeed.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(permissions -> {
                    // Location permission granted, reload so the page can use it.

                    mWebView.reload();

                })
                .onDenied(permissions -> {
                    // Location permission denied.
                    })
                .start();
        super.initView();
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);// 适应分辨率
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load in this same view. Because the method returns true for
                // every URL, the WebView never handles navigation itself, and links with other
                // schemes are not opened.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions
                    .Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // Each origin gets the user's answer, and only for this request.
                new AlertDialog.Builder(WebActivity.this)
                        .setMessage(origin + " 请求获取您的位置")
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                        .show();
            }
        });

        // Mixed content mode exists only from Lollipop on, so the call is guarded by the SDK
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The URL is loaded last, after all settings and both clients are in place, so the first
        // navigation already uses them.
        mWebView.loadUrl(getIntent().getStringExtra(URL));
    }

    @OnClick({R.id.back_fl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_fl:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy is called, and the field is then
        // set to null so the activity no longer references it.
        mRootLl.removeView(mWebView);
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
        super.onDestroy();
    }
}
