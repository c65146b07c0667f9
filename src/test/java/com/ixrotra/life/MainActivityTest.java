/*
 * Checks that the application object is App and that MainActivity's bottom bar and pager form one
 * four-item navigation. Titles and fragments share the same order, and a selection on either side
 * moves the other.
 */
package com.ixrotra.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.Menu;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.ixrotra.life.activity.MainActivity;
import com.ixrotra.life.app.App;
import com.ixrotra.life.fragment.main.FindFragment;
import com.ixrotra.life.fragment.main.HomeFragment;
import com.ixrotra.life.fragment.main.MineFragment;
import com.ixrotra.life.fragment.main.PathFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts through its manifest and pairs the bottom bar with the pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFourTabsPairedWithPages() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = TestApp.launch();
        BottomNavigationViewEx bar = activity.findViewById(R.id.bnve);
        ViewPager pager = activity.findViewById(R.id.main_vo);
        Menu menu = bar.getMenu();
        String[] titles = {"首页", "发现", "路线", "我的"};
        Class<?>[] pages = {HomeFragment.class, FindFragment.class, PathFragment.class, MineFragment.class};
        assertEquals(4, menu.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            // instantiateItem returns the fragment the adapter supplies at each position, which
            // must match the bar title at the same index.
            assertTrue(pages[i].isInstance(pager.getAdapter().instantiateItem(pager, i)));
        }
        // An offscreen limit of 4 keeps every page alive while another is shown.
        assertEquals(4, pager.getOffscreenPageLimit());

        // Selecting bar item 2 must move the pager to page 2, and paging to 3 must select bar item
        // 3, so the sync runs both ways.
        bar.setSelectedItemId(menu.getItem(2).getItemId());
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(menu.getItem(3).getItemId(), bar.getSelectedItemId());
    }
}
