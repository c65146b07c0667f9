/*
 * Drives three architecture screens with Robolectric against the local test server. The first is
 * the area list, which waits for the location outcome and sends the coordinates with its request.
 * The second is an area's paged building list, and the third is a building's details with
 * carousel, labels, audio and image viewer. Helpers set a last known GPS fix and start activities
 * with id and title extras. Tests wait through TestApp.await for server data before asserting and
 * read started intents through TestApp.nextStarted.
 */
package com.ixrotra.life;

import static com.ixrotra.life.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixrotra.life.activity.ArchitectureReadActivity;
import com.ixrotra.life.activity.ArchitectureReadDetailsActivity;
import com.ixrotra.life.activity.ArchitectureReadListActivity;
import com.ixrotra.life.activity.IamgeViewerActivity;
import com.ixrotra.life.bean.ImgListBean;
import com.ralnoren.library.utlis.DensityUtil;
import com.tmall.ultraviewpager.UltraViewPager;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Areas, the buildings of an area and a building's details with audio.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchitectureTest {

    /**
     * Sets the fix as GPS's last known location on the shadow LocationManager and grants location.
     * The first test expects the latitude as W and the longitude as J in the request.
     */
    private static void locateAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        TestApp.grantLocation();
    }

    private static <A extends android.app.Activity> A start(Class<A> cls, String id, String title) {
        // Passes id and title under the plain keys "id" and "title"; null values are stored as
        // null extras.
        return TestApp.start(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", id).putExtra("title", title));
    }

    @Test
    public void areasLoadByLocationWithTheFirstLargeAndOpenTheirBuildings() {
        locateAt(30.5, 120.25);
        ArchitectureReadActivity activity = start(ArchitectureReadActivity.class, null, null);
        assertEquals("建筑阅读", text(activity.getWindow().getDecorView(), R.id.title_tv));
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The count is 4 areas plus one load-more footer row, and the request must carry both
        // coordinates.
        assertTrue(TestApp.await(() -> rv.getAdapter().getItemCount() == 4 + 1));
        assertTrue(TestApp.REQUESTS.contains("/Api/Architecture/Area.aspx?W=30.5&J=120.25"));
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("古城区", text(first, R.id.area_tv));
        // The first area is 250 dp tall and later ones are 125 dp; DensityUtil converts both for
        // the test device's density.
        assertEquals(DensityUtil.dip2px(activity, 250), first.getLayoutParams().height);
        assertEquals(DensityUtil.dip2px(activity, 125), rv.findViewHolderForAdapterPosition(1).itemView.getLayoutParams().height);
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.into_img).getVisibility());
        // Position 4 is the footer. It must be bound before its view can be read, so the test
        // waits after scrolling.
        rv.scrollToPosition(4);
        assertTrue(TestApp.await(() -> rv.findViewHolderForAdapterPosition(4) != null));
        View footer = rv.findViewHolderForAdapterPosition(4).itemView;
        assertEquals(546, rv.getAdapter().getItemViewType(4));
        // The end view being shown means the list expects no further page.
        assertEquals(View.VISIBLE, footer.findViewById(R.id.load_more_load_end_view).getVisibility());

        // The intent returned here is discarded, so the one read after the click belongs to the
        // click.
        TestApp.nextStarted();
        rv.scrollToPosition(0);
        TestApp.await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        TestApp.click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent list = TestApp.nextStarted();
        assertEquals(ArchitectureReadListActivity.class.getName(), list.getComponent().getClassName());
        // The area's id and name are passed on as the list's id and title.
        assertEquals("1", list.getStringExtra("id"));
        assertEquals("古城区", list.getStringExtra(ArchitectureReadListActivity.TITLE));
    }

    @Test
    public void areasWaitForTheLocationOutcome() {
        // REQUESTS is shared across tests, so it is emptied first; otherwise the check for an
        // absent area request below would prove nothing.
        TestApp.REQUESTS.clear();
        ArchitectureReadActivity activity = start(ArchitectureReadActivity.class, null, null);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // No fix was set. After a second of idling, nothing has loaded and no area request has
        // been made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, rv.getAdapter().getItemCount());
        assertFalse(TestApp.REQUESTS.toString().contains("Area.aspx"));
        // A refused permission still counts as an outcome, and the areas then load.
        TestApp.answerPermissions(false);
        assertTrue(TestApp.await(() -> rv.getAdapter().getItemCount() == 4 + 1));
    }

    @Test
    public void buildingsOfAnAreaArePagedAndOpenTheirDetails() {
        locateAt(30.5, 120.25);
        ArchitectureReadListActivity activity = start(ArchitectureReadListActivity.class, "1", "古城区");
        assertEquals("古城区", text(activity.getWindow().getDecorView(), R.id.title_tv));
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Each poll scrolls to the last row so that load-more fires, until the end view appears.
        assertTrue(TestApp.await(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            View end = rv.findViewById(R.id.load_more_load_end_view);
            return end != null && end.getVisibility() == View.VISIBLE;
        }));
        // 7 buildings spread over at least two pages, plus the footer. The page-2 request repeats
        // the area id and the coordinates.
        assertEquals(7 + 1, rv.getAdapter().getItemCount());
        assertTrue(TestApp.REQUESTS.contains("/Api/Architecture/List.aspx?id=1&page=2&W=30.5&J=120.25"));
        rv.scrollToPosition(0);
        TestApp.await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("钟楼简介", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.des_tv));
        TestApp.nextStarted();
        TestApp.click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent details = TestApp.nextStarted();
        assertEquals(ArchitectureReadDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("b1", details.getStringExtra(ArchitectureReadDetailsActivity.ID));
    }

    /**
     * Starts the details screen for an id and waits until the sub title is filled, which shows the
     * building data has arrived.
     */
    private static ArchitectureReadDetailsActivity details(String id) {
        ArchitectureReadDetailsActivity activity = start(ArchitectureReadDetailsActivity.class, id, null);
        TextView subTitle = activity.findViewById(R.id.sub_title_tv);
        assertTrue(TestApp.await(() -> subTitle.getText().length() > 0));
        return activity;
    }

    @Test
    public void detailsShowTheCarouselLabelsTextsAndPlayTheAudio() {
        // Registers a 125000 ms duration with no preparation delay for the audio URL, because
        // ShadowMediaPlayer only accepts data sources it has media info for.
        String audio = TestApp.SERVER.url("/audio/b1.mp3").toString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(audio)),
                new ShadowMediaPlayer.MediaInfo(125000, 0));
        ArchitectureReadDetailsActivity activity = details("b1");
        View root = activity.getWindow().getDecorView();
        assertEquals("钟楼", text(root, R.id.sub_title_tv));
        assertEquals("地理位置 : 古城区钟楼路1号", text(root, R.id.address_tv));
        assertEquals("开放时间 : 09:00-17:00", text(root, R.id.open_time_tv));
        assertEquals("钟楼的历史", text(root, R.id.bottom_details1_tv));
        assertEquals("钟楼的建筑特色", text(root, R.id.bottom_details2_tv));

        // Carousel: starts in its middle at the first image and follows page changes.
        UltraViewPager pager = activity.findViewById(R.id.ultra_vp);
        // The indicator shows the 1-based page over the image count: 1/3, then 2/3 after one page
        // forward.
        assertEquals("1/3", text(root, R.id.indicator_tv));
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", text(root, R.id.indicator_tv));

        RecyclerView labels = activity.findViewById(R.id.lable_rv);
        // There are three labels: the first is highlighted in white, and the next is in
        // cancel_gray.
        assertEquals(3, labels.getAdapter().getItemCount());
        assertEquals(Color.WHITE, ((TextView) labels.getChildAt(0)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.cancel_gray), ((TextView) labels.getChildAt(1)).getCurrentTextColor());

        // Audio: prepared, played and paused, seeked by the bar, reset on completion.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.audio_rl).getVisibility());
        ImageView play = activity.findViewById(R.id.pic_img);
        // Waits for the play button to become clickable before reading the total; 2:05 is 125000
        // ms, which is 125 s.
        assertTrue(TestApp.await(play::isClickable));
        assertEquals("2:05", text(root, R.id.end_tv));
        TestApp.click(play);
        assertEquals(R.mipmap.pause, shadowOf(((ImageView) activity.findViewById(R.id.play_status_img)).getDrawable()).getCreatedFromResId());
        SeekBar bar = activity.findViewById(R.id.seek_bar);
        // The bar's max equals the duration in milliseconds, so its progress is in milliseconds as
        // well.
        assertEquals(125000, bar.getMax());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestApp.await(() -> bar.getProgress() >= 3000);
        assertTrue(bar.getProgress() >= 3000);
        TestApp.click(play);
        assertEquals(R.mipmap.play, shadowOf(((ImageView) activity.findViewById(R.id.play_status_img)).getDrawable()).getCreatedFromResId());
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // The drag goes through the bar's own listener. While tracking, setting 60000 ms already
        // shows 1:00; after tracking stops, progress stays at or past that point.
        drag.onStartTrackingTouch(bar);
        bar.setProgress(60000);
        assertEquals("1:00", text(root, R.id.start_tv));
        drag.onStopTrackingTouch(bar);
        assertTrue(TestApp.await(() -> bar.getProgress() >= 60000 && "1:00".equals(text(root, R.id.start_tv))));
        TestApp.click(play);
        // 130 s is more than the remaining 65 s of the 125 s track, so playback reaches the end.
        // Completion resets the label, the bar and the icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        assertTrue(TestApp.await(() -> "0:00".equals(text(root, R.id.start_tv)) && bar.getProgress() == 0));
        assertEquals(R.mipmap.play, shadowOf(((ImageView) activity.findViewById(R.id.play_status_img)).getDrawable()).getCreatedFromResId());

        TestApp.nextStarted();
        TestApp.click(activity.findViewById(R.id.bottom_pic_img));
        // The bottom image opens the viewer with the detail image URL as its only entry.
        ImgListBean detail = TestApp.nextStarted().getParcelableExtra(IamgeViewerActivity.DATA);
        assertEquals(Collections.singletonList(TestApp.SERVER.url("/img/b1_detail.png").toString()), detail.getImgList());
        View page = pager.getViewPager().getChildAt(0);
        // Descends through the first children of the current page until it reaches the ImageView
        // that takes clicks.
        while (!(page instanceof ImageView)) {
            page = ((ViewGroup) page).getChildAt(0);
        }
        TestApp.click(page);
        ImgListBean carousel = TestApp.nextStarted().getParcelableExtra(IamgeViewerActivity.DATA);
        assertEquals(3, carousel.getImgList().size());
        // The selected index is only checked to be within the three images, not pinned to a
        // particular page.
        assertTrue(carousel.getSelectPosition() >= 0 && carousel.getSelectPosition() < 3);
    }

    @Test
    public void withoutAFileUrlThereIsNoAudioRowAndNoEmptyDetailImage() {
        // Building b2 comes without a file URL, so both the audio row and the bottom image must be
        // hidden.
        ArchitectureReadDetailsActivity activity = details("b2");
        assertEquals(View.GONE, activity.findViewById(R.id.audio_rl).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_pic_img).getVisibility());
        assertNull(ShadowMediaPlayer.getMediaInfo(DataSource.toDataSource("")));
    }
}
