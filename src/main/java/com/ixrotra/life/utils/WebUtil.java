/*
 * Opens WebActivity for a URL: builds an explicit intent, puts the URL under WebActivity.URL and
 * starts it from the given activity.
 */
package com.ixrotra.life.utils;

import android.app.Activity;
import android.content.Intent;

import com.ixrotra.life.activity.WebActivity;

public class WebUtil {

    public void go2WebViewActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WebActivity.URL, url);
        activity.startActivity(intent);
    }
}
