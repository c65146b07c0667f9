/*
 * Exercises the paged route list in both of its hosts, the route tab of MainActivity and
 * PathCustomActivity, along with the route details screen loaded by id. Loading in the list tests
 * is driven by scrolling: reaching the end shows the adapter's footer and requests the next page,
 * until an empty page ends the list or a failed page shows the error footer. Adapter counts
 * include that footer, hence the "+ 1" in each count. The details test reads the texts, the
 * overlaid progress bar and the image lists handed to IamgeViewerActivity.
 */
package com.ixrotra.life;

import static com.ixrotra.life.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ixrotra.life.activity.IamgeViewerActivity;
import com.ixrotra.life.activity.MainActivity;
import com.ixrotra.life.activity.PathCustomActivity;
import com.ixrotra.life.activity.PathDetailsActivity;
import com.ixrotra.life.bean.ImgListBean;
import com.ixrotra.life.fragment.main.PathFragment;

import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The paged route list (路线 tab and PathCustomActivity) and the route details.
 */
@RunWith(RobolectricTestRunner.class)
public class PathTest {

    /** Scrolls to the list's end and waits until the footer shows the given view. */
    private static void scrollToFooter(RecyclerView rv, int shownId) {
        // The scroll is repeated inside the poll because each new page lengthens the list and
        // pushes the footer further down.
        assertTrue(TestApp.await(() -> {
            // The last adapter position is the footer row.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            View footer = rv.findViewById(shownId);
            return footer != null && footer.getVisibility() == View.VISIBLE;
        }));
    }

    @Test
    public void routeTabPagesUntilAnEmptyPageAndOpensDetails() throws Exception {
        MainActivity activity = TestApp.launch();
        View path = TestApp.fragment(activity, PathFragment.class).getView();
        RecyclerView rv = path.findViewById(R.id.rv);
        assertTrue(TestApp.await(() -> rv.getAdapter().getItemCount() > 0));
        assertEquals("路线", text(path, R.id.title_tv));
        // In the tab the back button is hidden; in PathCustomActivity the same list's back button
        // finishes the activity.
        assertEquals(View.GONE, path.findViewById(R.id.back_fl).getVisibility());

        scrollToFooter(rv, R.id.load_more_load_end_view);
        // 7 routes plus the end footer: pages 1 and 2 give 5 and 2 routes, and page 3 returns
        // none, which ends paging.
        assertEquals(7 + 1, rv.getAdapter().getItemCount());
        assertTrue(TestApp.REQUESTS.contains("/Api/Line/LineList.aspx?page=2"));
        assertTrue(TestApp.REQUESTS.contains("/Api/Line/LineList.aspx?page=3"));

        TestApp.nextStarted();
        rv.scrollToPosition(0);
        // After scrolling back, a layout pass is needed before the first row's view holder exists.
        TestApp.await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        TestApp.click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = TestApp.nextStarted();
        assertEquals(PathDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra(PathDetailsActivity.ID));

        // Refresh starts again at page 1; a failed next page shows the error footer.
        TestApp.REQUESTS.clear();
        SwipeRefreshLayout swipe = path.findViewById(R.id.swipeLayout);
        TestApp.pullToRefresh(swipe);
        // Only page 1 is reloaded, leaving 5 routes plus the footer.
        assertTrue(TestApp.await(() -> !swipe.isRefreshing() && rv.getAdapter().getItemCount() == 5 + 1));
        assertEquals("/Api/Line/LineList.aspx?page=1", TestApp.REQUESTS.get(0));
        TestApp.queue("Api/Line/LineList.aspx", new MockResponse().setResponseCode(500));
        // The queued 500 fails the page-2 request; the fail footer shows and no routes are added.
        scrollToFooter(rv, R.id.load_more_load_fail_view);
        assertEquals(5 + 1, rv.getAdapter().getItemCount());
    }

    @Test
    public void customRouteScreenIsTitledAndBackClosesIt() {
        PathCustomActivity activity = TestApp.start(PathCustomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PathCustomActivity.class));
        // The activity's own title bar is hidden, and the fragment in container_fl shows the title
        // instead.
        assertEquals(View.GONE, activity.findViewById(R.id.title_layout).getVisibility());
        View fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container_fl).getView();
        assertEquals("行程定制", text(fragment, R.id.title_tv));
        RecyclerView rv = fragment.findViewById(R.id.rv);
        assertTrue(TestApp.await(() -> rv.getAdapter().getItemCount() > 0));
        TestApp.click(fragment.findViewById(R.id.back_fl));
        // The fragment's back button finishes the hosting activity.
        assertTrue(activity.isFinishing());
    }

    /**
     * The progress bar is taken as the last child of the content frame, which places it over the
     * screen's layout.
     */
    private static ProgressBar progressOf(PathDetailsActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ProgressBar) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void detailsLoadByIdAndHandImagesToTheViewer() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PathDetailsActivity.class)
                .putExtra(PathDetailsActivity.ID, "2");
        PathDetailsActivity activity = TestApp.start(PathDetailsActivity.class, start);
        RecyclerView stops = activity.findViewById(R.id.address_rv);
        assertTrue(TestApp.await(() -> stops.getAdapter().getItemCount() == 3));
        // Once the details are bound, the progress bar is hidden.
        assertEquals(View.GONE, progressOf(activity).getVisibility());
        assertEquals("湖畔慢行", text(activity.getWindow().getDecorView(), R.id.title_tv));
        assertEquals("沿湖步道半日", text(activity.getWindow().getDecorView(), R.id.sub_title_tv));
        assertEquals("湖滨路", text(activity.getWindow().getDecorView(), R.id.address_tv));
        assertEquals("湖畔慢行的行程介绍", text(activity.getWindow().getDecorView(), R.id.content_tv));
        View secondStop = stops.findViewHolderForAdapterPosition(1).itemView;
        // Stop rows prefix their address with a label.
        assertEquals("地址：湖滨路2号", text(secondStop, R.id.address_tv));

        TestApp.click(activity.findViewById(R.id.pic_img));
        // The header picture opens the viewer at position 0, with a one-image list holding the
        // route's picture URL.
        ImgListBean header = TestApp.nextStarted().getParcelableExtra(IamgeViewerActivity.DATA);
        assertEquals(0, header.getSelectPosition());
        assertEquals(Arrays.asList(TestApp.SERVER.url("/img/route2.png").toString()), header.getImgList());
        // A stop's picture opens the viewer at index 1 of a 3-image list whose second entry is
        // stop2_2.
        TestApp.click(secondStop.findViewById(R.id.pic_img));
        ImgListBean stop = TestApp.nextStarted().getParcelableExtra(IamgeViewerActivity.DATA);
        assertEquals(1, stop.getSelectPosition());
        assertEquals(3, stop.getImgList().size());
        assertEquals(TestApp.SERVER.url("/img/stop2_2.png").toString(), stop.getImgList().get(1));

        PathDetailsActivity unknown = TestApp.start(PathDetailsActivity.class,
                new Intent(start).putExtra(PathDetailsActivity.ID, "99"));
        // For the unknown id the progress bar still hides once the failed load ends.
        assertTrue(TestApp.await(() -> progressOf(unknown).getVisibility() == View.GONE));
        // Without details the header image has nothing to show.
        TestApp.click(unknown.findViewById(R.id.pic_img));
        assertNull(TestApp.nextStarted());
    }
}
