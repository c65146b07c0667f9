/*
 * Launches MainActivity and checks the home and mine tabs against the server's responses. For home
 * it reads the banner, the top pictures and the recommend, shop and hot lists, and where each tap
 * goes; for mine it reads the loaded about text, the version and the folding panels. Each test
 * first awaits a view that only fills once a response is bound, because loading runs off the test
 * thread. A failed load is set up by queuing a 500 for one endpoint before the request; it affects
 * that request only, so a later refresh gets data again.
 */
package com.ixrotra.life;

import static com.ixrotra.life.TestApp.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotra.life.activity.ArchitectureReadActivity;
import com.ixrotra.life.activity.MainActivity;
import com.ixrotra.life.activity.PathCustomActivity;
import com.ixrotra.life.activity.PathDetailsActivity;
import com.ixrotra.life.activity.RecommendDetailsActivity;
import com.ixrotra.life.activity.RecommendListActivity;
import com.ixrotra.life.activity.WebActivity;
import com.ixrotra.life.fragment.main.HomeFragment;
import com.ixrotra.life.fragment.main.MineFragment;
import com.tmall.ultraviewpager.UltraViewPager;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home and mine tabs inside MainActivity, data from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMineTest {

    @Test
    public void homeShowsItsDataAndEveryTapOpensItsScreen() {
        MainActivity activity = TestApp.launch();
        View home = TestApp.fragment(activity, HomeFragment.class).getView();
        RecyclerView recommend = home.findViewById(R.id.recommentd_rv);
        // A non-empty recommend adapter marks the home response as bound; the exact count is
        // checked below.
        assertTrue(TestApp.await(() -> recommend.getAdapter().getItemCount() > 0));

        UltraViewPager banner = home.findViewById(R.id.ultra_vp);
        assertEquals(3, banner.getAdapter().getCount());
        // With 3 banner pages the pager has an indicator set, which the message ties to having
        // more than one banner.
        assertNotNull("dots with more than one banner", banner.getIndicator());
        assertEquals("古城一日游", ((TextView) home.findViewById(R.id.top_pic1_tv)).getText().toString());
        assertEquals("山地徒步", ((TextView) home.findViewById(R.id.top_pic3_tv)).getText().toString());
        assertEquals("按你的时间安排路线", ((TextView) home.findViewById(R.id.path_custom_sub_title_tv)).getText().toString());
        assertEquals(4, recommend.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.shop_rv)).getAdapter().getItemCount());
        RecyclerView hot = home.findViewById(R.id.hot_matter_rv);
        assertEquals(3, hot.getAdapter().getItemCount());
        // Hot rows show each entry's own category, so the first two rows differ.
        assertEquals("电影", ((TextView) hot.getChildAt(0).findViewById(R.id.classify_tv)).getText().toString());
        assertEquals("影院", ((TextView) hot.getChildAt(1).findViewById(R.id.classify_tv)).getText().toString());
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.swipeLayout)).isRefreshing());
        // Drains earlier starts so each assertOpens below matches only the tap before it.
        TestApp.nextStarted();

        TestApp.click(home.findViewById(R.id.top_pic2_img));
        assertOpens(PathDetailsActivity.class, PathDetailsActivity.ID, "2");
        // The second recommend row opens details with the id "r2", so rows pass their own entry's
        // id.
        TestApp.click(recommend.getChildAt(1));
        assertOpens(RecommendDetailsActivity.class, RecommendDetailsActivity.ID, "r2");
        // The banner's page is taken as the first child of the inner ViewPager; only the type of
        // the opened screen is checked, with no extra.
        TestApp.click(((ViewPager) banner.getViewPager()).getChildAt(0));
        assertOpens(WebActivity.class, null, null);
        TestApp.click(((RecyclerView) home.findViewById(R.id.shop_rv)).getChildAt(0));
        assertOpens(WebActivity.class, WebActivity.URL, TestApp.SERVER.url("/page/shop1").toString());
        TestApp.click(hot.getChildAt(2));
        assertOpens(WebActivity.class, WebActivity.URL, TestApp.SERVER.url("/page/hot3").toString());
        TestApp.click(home.findViewById(R.id.gift_cv));
        assertOpens(WebActivity.class, WebActivity.URL, TestApp.SERVER.url("/page/gift").toString());
        TestApp.click(home.findViewById(R.id.culture_cv));
        assertOpens(WebActivity.class, WebActivity.URL, TestApp.SERVER.url("/page/culture").toString());
        TestApp.click(home.findViewById(R.id.cate_cv));
        assertOpens(WebActivity.class, WebActivity.URL, TestApp.SERVER.url("/page/cate").toString());
        // The section tiles and header links each open WebActivity with their own page URL taken
        // from the response.
        TestApp.click(home.findViewById(R.id.recommentd_fl));
        assertOpens(WebActivity.class, WebActivity.URL, TestApp.SERVER.url("/page/official").toString());
        TestApp.click(home.findViewById(R.id.shop_tv));
        assertOpens(WebActivity.class, WebActivity.URL, TestApp.SERVER.url("/page/mall").toString());
        // These three taps open native screens, and no extra is checked for them.
        TestApp.click(home.findViewById(R.id.architecture_cv));
        assertOpens(ArchitectureReadActivity.class, null, null);
        TestApp.click(home.findViewById(R.id.path_custom_fl));
        assertOpens(PathCustomActivity.class, null, null);
        TestApp.click(home.findViewById(R.id.recommentd_more_tv));
        assertOpens(RecommendListActivity.class, null, null);
    }

    @Test
    public void failedHomeLoadOnlyStopsTheSpinnerAndTapsWaitForData() throws Exception {
        TestApp.queue("Api/Index/Index.aspx", new MockResponse().setResponseCode(500));
        MainActivity activity = TestApp.launch();
        View home = TestApp.fragment(activity, HomeFragment.class).getView();
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeLayout);
        // Only the spinner is awaited, since a failed load leaves the lists empty.
        assertTrue(TestApp.await(() -> !swipe.isRefreshing()));
        TestApp.nextStarted();
        // Without data, taps on a picture and on the architecture tile start nothing.
        TestApp.click(home.findViewById(R.id.top_pic1_img));
        TestApp.click(home.findViewById(R.id.architecture_cv));
        assertNull(TestApp.nextStarted());

        TestApp.pullToRefresh(swipe);
        RecyclerView recommend = home.findViewById(R.id.recommentd_rv);
        // The refresh gets the normal response, which fills 4 recommend rows and stops the
        // spinner.
        assertTrue(TestApp.await(() -> recommend.getAdapter().getItemCount() == 4 && !swipe.isRefreshing()));
    }

    @Test
    public void mineShowsThreePanelsFoldingLikeAnAccordion() throws Exception {
        MainActivity activity = TestApp.launch();
        View mine = TestApp.fragment(activity, MineFragment.class).getView();
        TextView about = mine.findViewById(R.id.about_us_tv);
        // Non-empty about text marks the mine response as bound.
        assertTrue(TestApp.await(() -> about.getText().length() > 0));
        assertEquals("本应用提供城市旅游指南。", about.getText().toString());
        assertEquals("1.0", ((TextView) mine.findViewById(R.id.version_code_tv)).getText().toString());
        assertEquals("我的", ((TextView) mine.findViewById(R.id.title_tv)).getText().toString());

        View aboutPanel = mine.findViewById(R.id.about_us_content_ll);
        View versionPanel = mine.findViewById(R.id.version_content_ll);
        // Opening the version panel leaves the about panel folded and switches the version icon to
        // close, while the about icon stays open.
        TestApp.click(mine.findViewById(R.id.version_ll));
        assertEquals(View.VISIBLE, versionPanel.getVisibility());
        assertEquals(View.GONE, aboutPanel.getVisibility());
        assertEquals(R.mipmap.close, iconOf(mine, R.id.version_img));
        assertEquals(R.mipmap.open, iconOf(mine, R.id.about_us_img));
        // A second tap on the same header folds it again and restores its open icon.
        TestApp.click(mine.findViewById(R.id.version_ll));
        assertEquals(View.GONE, versionPanel.getVisibility());
        assertEquals(R.mipmap.open, iconOf(mine, R.id.version_img));

        // A failed refresh must stop the spinner and keep the about text from the earlier load.
        TestApp.queue("Api/My/Data.aspx", new MockResponse().setResponseCode(500));
        SwipeRefreshLayout swipe = mine.findViewById(R.id.swipeLayout);
        TestApp.pullToRefresh(swipe);
        assertTrue(TestApp.await(() -> !swipe.isRefreshing()));
        assertEquals("本应用提供城市旅游指南。", about.getText().toString());
    }

    /**
     * Reads the resource id the ImageView's drawable was created from, through Robolectric's
     * drawable shadow, so icons are compared by resource rather than by pixels.
     */
    private static int iconOf(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
