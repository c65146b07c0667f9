/*
 * Launches the app against a local API server and prints the home screen to standard output. The
 * port property picks the server port, and the base-URL property points each Retrofit built
 * afterwards at that server. Location permission is granted before MainActivity starts. The test
 * then waits for the recommend list and prints the bottom tab titles, the banner titles and each
 * visible non-empty text under the swipe layout.
 */
package com.ixrotra.life;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.ixrotra.api.ApiStandIn;
import com.ixrotra.life.activity.MainActivity;
import com.ixrotra.life.adapter.HomePagerAdapter;
import com.ixrotra.life.bean.HomeBean;
import com.ralnoren.library.http.HYRetrofit;
import com.tmall.ultraviewpager.UltraViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: runs the API stand-in on -Dport (default 8090), starts the app in
 * Robolectric against it, allows location, waits for the home data and prints what the screen
 * shows. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String port = System.getProperty("port", "8090");
        ApiStandIn.main(new String[]{port});
        // This must be set before launch, because HYRetrofit reads it whenever a Retrofit is
        // built.
        System.setProperty(HYRetrofit.BASE_URL_PROPERTY, "http://localhost:" + port + "/");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = TestApp.launch();
        RecyclerView recommend = activity.findViewById(R.id.recommentd_rv);
        // loaded only chooses which header is printed; the screen contents are printed either way.
        boolean loaded = TestApp.await(() -> recommend.getAdapter().getItemCount() > 0);
        Menu menu = ((BottomNavigationViewEx) activity.findViewById(R.id.bnve)).getMenu();
        StringBuilder tabs = new StringBuilder("Tabs:");
        for (int i = 0; i < menu.size(); i++) {
            tabs.append(' ').append(menu.getItem(i).getTitle());
        }
        System.out.println(tabs);
        System.out.println(loaded ? "Home screen:" : "Home data did not come within 10 s");
        UltraViewPager banner = activity.findViewById(R.id.ultra_vp);
        for (HomeBean.ListBannerModelsBean bean : ((HomePagerAdapter) banner.getAdapter()).getData()) {
            System.out.println("  [banner] " + bean.getTitle());
        }
        print(activity.findViewById(R.id.swipeLayout));
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited in order, so texts print depth-first, in the order of the
        // hierarchy.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
