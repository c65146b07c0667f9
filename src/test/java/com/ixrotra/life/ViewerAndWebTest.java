/*
 * Checks the image viewer and the web screen under Robolectric, using TestApp's local server for
 * image and page URLs. viewer() starts the viewer from a bean of URLs. save() clicks the container
 * to save the current image, answers the permission screen with allow or deny, and waits for the
 * expected toast. The web test launches the main activity with location granted and opens a URL
 * through WebUtil. It then follows WebActivity from setup to destroy through its controller.
 */
package com.ixrotra.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixrotra.life.activity.IamgeViewerActivity;
import com.ixrotra.life.activity.MainActivity;
import com.ixrotra.life.activity.WebActivity;
import com.ixrotra.life.bean.ImgListBean;
import com.ixrotra.life.utils.WebUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The image viewer with saving, and the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerAndWebTest {

    /**
     * The bean is built with 1 and the given URLs, and the tests expect the pager to open at index
     * 1. With three URLs the indicator then reads 2/3.
     */
    private static IamgeViewerActivity viewer(String... urls) {
        ImgListBean images = new ImgListBean(1, Arrays.asList(urls));
        return TestApp.start(IamgeViewerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                IamgeViewerActivity.class).putExtra(IamgeViewerActivity.DATA, images));
    }

    /**
     * Clicking the container saves the current image, and answerPermissions grants or refuses what
     * the permission screen asks for. The expected toast must then appear within 10 s, and its
     * text also serves as the failure message.
     */
    private static void save(IamgeViewerActivity viewer, boolean allow, String toast) {
        TestApp.nextStarted();
        TestApp.click(viewer.findViewById(R.id.container_fl));
        TestApp.answerPermissions(allow);
        assertTrue(toast, TestApp.await(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void viewerPagesFromTheSelectedImageAndSavesTheCurrentOne() {
        IamgeViewerActivity viewer = viewer(TestApp.SERVER.url("/img/a.png").toString(),
                TestApp.SERVER.url("/img/b.png").toString(), TestApp.SERVER.url("/img/c.png").toString());
        ViewPager pager = viewer.findViewById(R.id.vp);
        TextView indicator = viewer.findViewById(R.id.indicator_tv);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", indicator.getText().toString());
        // The indicator shows the position plus one over the count, so index 2 of 3 shows 3/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());

        // The request log is cleared first, so the check below sees the download of the current
        // image (c.png at index 2), not earlier loads.
        TestApp.REQUESTS.clear();
        save(viewer, true, "保存成功");
        assertTrue(TestApp.REQUESTS.contains("/img/c.png"));

        // A tap on a page closes the viewer.
        TestApp.click(pager.getChildAt(0));
        assertTrue(viewer.isFinishing());
    }

    /**
     * The viewer opens at index 1, which is the unreachable second URL, so saving the current
     * image fails.
     */
    @Test
    public void aFailedDownloadIsTold() {
        // Nothing listens on port 1, so the download fails.
        save(viewer(TestApp.SERVER.url("/img/a.png").toString(), "http://localhost:1/b.png"), true, "保存失败");
    }

    @Test
    public void refusedStorageIsToldAndNothingIsSaved() throws InterruptedException {
        save(viewer(TestApp.SERVER.url("/img/a.png").toString(), TestApp.SERVER.url("/img/b.png").toString()),
                false, "获取权限失败");
        // After the refusal, waiting half a second and running queued work must leave the refusal
        // as the latest toast, so no save-result toast follows.
        Thread.sleep(500);
        TestApp.nextStarted();
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageLoadsTheLinkWithScriptAndReloadsOnceLocationIsAllowed() {
        // launch() grants location before starting MainActivity. The next nextStarted takes a
        // start recorded during launch off the queue, so the one read after go2WebViewActivity is
        // WebActivity.
        MainActivity main = TestApp.launch();
        String url = TestApp.SERVER.url("/page/gift").toString();
        TestApp.nextStarted();
        new WebUtil().go2WebViewActivity(main, url);
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, TestApp.nextStarted()).setup();
        WebActivity web = controller.get();
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // With location granted at launch the page reloads. The wait returns at the first reload,
        // and the count must then be exactly one.
        TestApp.await(() -> shadowOf(webView).getReloadInvocations() > 0);
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        String link = TestApp.SERVER.url("/page/other").toString();
        // A followed link is handled by the app, which loads it in the same WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());

        // A page asking for the location gets the user's answer, not a grant.
        List<Boolean> answers = new ArrayList<>();
        // The callback stays unanswered while the dialog is open. The negative button then answers
        // false, once.
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://map.example",
                (origin, allow, retain) -> answers.add(allow));
        assertTrue(answers.isEmpty());
        TestApp.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(Arrays.asList(false), answers);

        TestApp.click(web.findViewById(R.id.back_fl));
        assertTrue(web.isFinishing());
        // root_ll is read before destroying the activity. After destroy, the WebView must have
        // been destroyed and must no longer be a child of it (index -1).
        ViewGroup root = web.findViewById(R.id.root_ll);
        controller.pause().stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertEquals(-1, root.indexOfChild(webView));
    }
}
