/*
 * Drives the recommendation list and details screens under Robolectric against TestApp's local
 * server, checking shown text, layout margins and started intents. The list test pages to the end
 * by scrolling to the footer again and again, then opens the first item's details. The details
 * tests start RecommendDetailsActivity with an id extra through details() and wait for its refresh
 * to stop before asserting. A TestApp.nextStarted() call before a click takes an earlier recorded
 * start off the queue, so the intent read after the click is the one it caused.
 */
package com.ixrotra.life;

import static com.ixrotra.life.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotra.life.activity.IamgeViewerActivity;
import com.ixrotra.life.activity.RecommendDetailsActivity;
import com.ixrotra.life.activity.RecommendListActivity;
import com.ixrotra.life.bean.ImgListBean;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;
import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The recommendation list and details.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    @Test
    public void listPagesATwoColumnGridInOrderAndOpensDetails() {
        RecommendListActivity activity = TestApp.start(RecommendListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendListActivity.class));
        assertEquals("达人推荐", text(activity.getWindow().getDecorView(), R.id.title_tv));
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Each round scrolls to the last position so the load-more footer is bound. Binding it in
        // its default status posts a request for the next page. The loop ends once the end view
        // shows, after the last page reported loadMoreEnd, or fails after 10 s.
        assertTrue(TestApp.await(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            View end = rv.findViewById(R.id.load_more_load_end_view);
            return end != null && end.getVisibility() == View.VISIBLE;
        }));
        // The pages hold seven items in all, plus one footer row. The adapter counts the footer
        // whenever a load-more listener is set and the data is not empty.
        assertEquals(7 + 1, rv.getAdapter().getItemCount());
        rv.scrollToPosition(0);
        // Holders exist only for laid-out positions, so this waits until scrolling back has laid
        // out position 2.
        TestApp.await(() -> rv.findViewHolderForAdapterPosition(2) != null);
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("春日赏花", text(first, R.id.title_tv));
        assertEquals("小李", text(first, R.id.user_name_tv));
        assertEquals("老街寻味", text(rv.findViewHolderForAdapterPosition(2).itemView, R.id.title_tv));
        // In two columns, positions 0 and 1 share the first row and both get 15 dp above them,
        // while position 2 opens the second row with 10 dp. dp2px converts with AutoSize's
        // density, so the expected pixels follow the test screen.
        int firstRow = AutoSizeUtils.dp2px(activity, 15);
        assertEquals(firstRow, ((ViewGroup.MarginLayoutParams) rv.findViewHolderForAdapterPosition(1).itemView.getLayoutParams()).topMargin);
        assertEquals(AutoSizeUtils.dp2px(activity, 10),
                ((ViewGroup.MarginLayoutParams) rv.findViewHolderForAdapterPosition(2).itemView.getLayoutParams()).topMargin);

        TestApp.nextStarted();
        TestApp.click(first);
        // The click on the first item must start the details screen with that item's id, r1.
        Intent details = TestApp.nextStarted();
        assertEquals(RecommendDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("r1", details.getStringExtra(RecommendDetailsActivity.ID));
        TestApp.click(activity.findViewById(R.id.back_fl));
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the details for an id and blocks until the swipe layout stops refreshing, which
     * happens whether the load succeeds or fails. The test fails if that takes more than 10 s.
     */
    private static RecommendDetailsActivity details(String id) {
        RecommendDetailsActivity activity = TestApp.start(RecommendDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendDetailsActivity.class).putExtra(RecommendDetailsActivity.ID, id));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
        assertTrue(TestApp.await(() -> !swipe.isRefreshing()));
        return activity;
    }

    @Test
    public void detailsShowTheTextAndAnImagePagerThatOpensTheViewer() throws Exception {
        RecommendDetailsActivity activity = details("r1");
        View root = activity.getWindow().getDecorView();
        assertEquals("春日赏花", text(root, R.id.sub_title_tv));
        assertEquals("小李", text(root, R.id.user_name_tv));
        assertEquals("春日赏花的正文", text(root, R.id.content_tv));
        UltraViewPager pager = activity.findViewById(R.id.ultra_vp);
        // r1 has three images, and with more than one the pager gets a dot indicator.
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull("dots with more than one image", pager.getIndicator());

        // Only the pages near the current one exist as children. The loop clicks every present
        // child, then moves one page on without animation and repeats, so two rounds reach all
        // three images. Each click must open the viewer with the whole three-image list and the
        // clicked image's position, and the collected positions must be exactly 0, 1 and 2.
        TestApp.nextStarted();
        ViewPager pages = pager.getViewPager();
        Set<Integer> opened = new HashSet<>();
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < pages.getChildCount(); i++) {
                TestApp.click(pages.getChildAt(i));
                ImgListBean bean = TestApp.nextStarted().getParcelableExtra(IamgeViewerActivity.DATA);
                assertEquals(3, bean.getImgList().size());
                opened.add(bean.getSelectPosition());
            }
            pages.setCurrentItem(pages.getCurrentItem() + 1, false);
        }
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2)), opened);

        // The next detail request fails with 500. After the pulled refresh ends, the text loaded
        // before must still be shown.
        TestApp.queue("Api/Recommend/Detail.aspx", new MockResponse().setResponseCode(500));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
        TestApp.pullToRefresh(swipe);
        assertTrue(TestApp.await(() -> !swipe.isRefreshing()));
        assertEquals("春日赏花", text(root, R.id.sub_title_tv));
    }

    @Test
    public void oneImageShowsNoDots() {
        // r2 has a single image, so there are no dots and the inner pager holds at most one page.
        UltraViewPager pager = details("r2").findViewById(R.id.ultra_vp);
        assertEquals(1, pager.getAdapter().getCount());
        assertNull(pager.getIndicator());
        assertFalse(pager.getViewPager().getAdapter().getCount() > 1);
    }
}
