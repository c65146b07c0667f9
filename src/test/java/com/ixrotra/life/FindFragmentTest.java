/*
 * Drives the find tab of MainActivity under Robolectric. A last known GPS location is planted in
 * the shadow LocationManager, the fragment turns it into a find request, and the assertions read
 * the filled sections, the tab and scroll sync and the screens that taps start. findView and
 * lastFindRequest poll the views and the shared TestApp request log until loading has finished, so
 * the assertions after them see bound data. LocationUtil is also tested on its own: permission is
 * granted after register, and the location is delivered once.
 */
package com.ixrotra.life;

import static com.ixrotra.life.TestApp.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.ixrotra.life.activity.MainActivity;
import com.ixrotra.life.activity.PathDetailsActivity;
import com.ixrotra.life.activity.WebActivity;
import com.ixrotra.life.fragment.main.FindFragment;
import com.ixrotra.life.utils.LocationUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The find tab waits for a location, loads by it and fills its sections.
 */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /**
     * Returns the fragment's root only after the scenery list holds its 3 rows, which is the sign
     * used here that a find response has been bound; a failed await fails the test rather than
     * handing back an unfilled view.
     */
    private static View findView(MainActivity activity) {
        View find = TestApp.fragment(activity, FindFragment.class).getView();
        RecyclerView scenery = find.findViewById(R.id.scenery_rv);
        assertTrue(TestApp.await(() -> scenery.getAdapter().getItemCount() == 3));
        return find;
    }

    /**
     * Scans a copied array of the recorded request paths and keeps the last one under the find
     * endpoint, so a refresh's request wins over the first load's; returns null while no find
     * request has been recorded.
     */
    private static String lastFindRequest() {
        String last = null;
        for (String request : TestApp.REQUESTS.toArray(new String[0])) {
            if (request.startsWith("/Api/Find/Index.aspx")) {
                last = request;
            }
        }
        return last;
    }

    @Test
    public void loadsWithTheLocationAndFillsEverySection() throws Exception {
        // The planted fix 30.25 / 120.5 reappears in the request as W=30.25&J=120.5, so W carries
        // the latitude and J the longitude.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.25);
        location.setLongitude(120.5);
        location.setTime(1000);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // A failed first load stops the spinner, taps wait for data, and a refresh loads again.
        TestApp.queue("Api/Find/Index.aspx", new MockResponse().setResponseCode(500));
        MainActivity activity = TestApp.launch();
        View find = TestApp.fragment(activity, FindFragment.class).getView();
        SwipeRefreshLayout swipe = find.findViewById(R.id.swipeLayout);
        // Waiting for both a recorded request and a stopped spinner ensures the 500 response has
        // been handled, not merely requested.
        assertTrue(TestApp.await(() -> lastFindRequest() != null && !swipe.isRefreshing()));
        // Drains any screen started earlier, so the null check below only sees what the two taps
        // start.
        TestApp.nextStarted();
        TestApp.click(find.findViewById(R.id.top_pic1_img));
        TestApp.click(find.findViewById(R.id.scenery_banner_img));
        assertNull(TestApp.nextStarted());
        // The queued 500 was used up by the first load, so this refresh gets a normal response,
        // and findView returns once it is bound.
        TestApp.pullToRefresh(swipe);
        findView(activity);
        assertEquals("/Api/Find/Index.aspx?W=30.25&J=120.5", lastFindRequest());

        assertEquals("美食之旅", ((TextView) find.findViewById(R.id.top_title1_tv)).getText().toString());
        assertEquals("历史与文物", ((TextView) find.findViewById(R.id.top_sub_title2_tv)).getText().toString());
        RecyclerView food = find.findViewById(R.id.food_rv);
        assertEquals("30元", ((TextView) food.getChildAt(0).findViewById(R.id.avg_price_tv)).getText().toString());
        // The first food row hides its divider, and rows from the second on show it.
        assertEquals(View.GONE, food.getChildAt(0).findViewById(R.id.line_view).getVisibility());
        assertEquals(View.VISIBLE, food.getChildAt(1).findViewById(R.id.line_view).getVisibility());
        assertEquals(2, ((RecyclerView) find.findViewById(R.id.recreation_rv)).getAdapter().getItemCount());
        RecyclerView shop = find.findViewById(R.id.shop_recommend_rv);
        assertEquals(3, shop.getAdapter().getItemCount());
        assertFalse(((SwipeRefreshLayout) find.findViewById(R.id.swipeLayout)).isRefreshing());

        // Clears the started-screen record so each assertOpens below matches only the tap just
        // before it.
        TestApp.nextStarted();
        TestApp.click(find.findViewById(R.id.top_pic1_img));
        assertOpens(PathDetailsActivity.class, PathDetailsActivity.ID, "4");
        TestApp.click(find.findViewById(R.id.food_banner_img));
        assertOpens(WebActivity.class, WebActivity.URL, TestApp.SERVER.url("/page/section2").toString());
        TestApp.click(find.findViewById(R.id.shop_banner_img));
        assertOpens(WebActivity.class, WebActivity.URL, TestApp.SERVER.url("/page/section4").toString());
        // The second shop row opens the second mall page, so rows open their own entry's URL by
        // position.
        TestApp.click(shop.getChildAt(1));
        assertOpens(WebActivity.class, WebActivity.URL, TestApp.SERVER.url("/page/mall2").toString());

        // Scrolling selects the section's tab; a tab scrolls to its section.
        TabLayout tabs = find.findViewById(R.id.nav_tablayout);
        NestedScrollView scroll = find.findViewById(R.id.nest_sv);
        // Scrolling to the top of the food section makes it the section in view, which is tab
        // position 1.
        scroll.scrollTo(0, find.findViewById(R.id.food_ll).getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());
        tabs.getTabAt(2).select();
        // Idling 500 ms gives the tab's animated scroll time to land exactly on the recreation
        // section's top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(find.findViewById(R.id.recreation_ll).getTop(), scroll.getScrollY());
        // Scrolling within the tapped section keeps its tab, and the next tap still scrolls.
        scroll.scrollTo(0, scroll.getScrollY() + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.getSelectedTabPosition());
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Landing on the scenery top shows that a tab tap still scrolls after the in-section
        // scroll left tab 2 selected.
        assertEquals(find.findViewById(R.id.scenery_ll).getTop(), scroll.getScrollY());

        // A single recommend entry fills the first place and loads like any other.
        TestApp.queue("Api/Find/Index.aspx", new MockResponse().setBody(
                "{\"code\":\"200\",\"FindListFindRecommendModels\":[{\"Title\":\"只一条\"}],\"ListBannerModels\":[]}"));
        TestApp.pullToRefresh(swipe);
        assertTrue(TestApp.await(() -> !swipe.isRefreshing()));
        assertEquals("只一条", ((TextView) find.findViewById(R.id.top_title1_tv)).getText().toString());
    }

    @Test
    public void withoutPermissionADenialStillLoads() {
        // With no location and permission denied, the request still goes out, with 0.0 for both
        // coordinates.
        MainActivity activity = TestApp.launchWithoutLocation();
        TestApp.answerPermissions(false);
        findView(activity);
        assertEquals("/Api/Find/Index.aspx?W=0.0&J=0.0", lastFindRequest());
    }

    @Test
    public void withoutPermissionAGrantLocatesAgain() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.5);
        location.setLongitude(121.25);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        List<BDLocation> results = new ArrayList<>();
        // LocationUtil gets its own plain Activity, so delivery is checked without MainActivity or
        // the fragment.
        LocationUtil locationUtil = new LocationUtil(Robolectric.buildActivity(Activity.class).setup().get());
        locationUtil.setLocationResultListener(results::add);
        locationUtil.register();
        // Granting after register must yield exactly one result carrying the planted 31.5 /
        // 121.25.
        TestApp.answerPermissions(true);
        assertEquals(1, results.size());
        assertEquals(31.5, results.get(0).getLatitude(), 0);
        assertEquals(121.25, results.get(0).getLongitude(), 0);
        locationUtil.unregister();
    }
}
