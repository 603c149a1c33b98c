/*
 * Starts MainActivity twice under Robolectric. The first start must fill the list with 28 rows and
 * store the same 28 through LocalDataSource; the next start must read that stored list back,
 * keeping a change made between the two starts. row is shared with the other test classes.
 */
package com.lanvitro.world.team_22;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_22.localData.LocalDataSource;
import com.lanvitro.world.team_22.model.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2200dp")
public class StartTest {

    /**
     * findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so row
     * then throws a NullPointerException; the tall screen qualifier gives room to lay out more
     * rows.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void firstStartSeedsAndStoresTheTopicsAndTheNextStartReadsThemBack() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = first.get().findViewById(R.id.recyclerView);
        assertEquals(28, list.getAdapter().getItemCount());
        List<MenuModel> stored = LocalDataSource.getMenu2();
        assertEquals(28, stored.size());
        assertEquals(14, stored.get(16).getId());
        // rows 15 and 16 are topics 13 (unlocked) and 14 (locked); row 4 is an ad
        assertEquals(View.GONE, row(list, 15).findViewById(R.id.overlayView).getVisibility());
        assertEquals(View.VISIBLE, row(list, 16).findViewById(R.id.overlayView).getVisibility());
        assertEquals(1, ((LinearLayout) row(list, 4).findViewById(R.id.llAds)).getChildCount());
        assertEquals(1, ((LinearLayout) first.get().findViewById(R.id.llBanner)).getChildCount());

        // Topic 14 is unlocked only in storage before the first activity is destroyed. The second
        // start must show row 16 without its overlay while row 17 stays locked, so the stored list
        // is read back rather than built again.
        stored.get(16).setUnlock(true);
        LocalDataSource.setMenu2(stored);
        first.pause().stop().destroy();

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = next.findViewById(R.id.recyclerView);
        assertEquals(28, list.getAdapter().getItemCount());
        assertEquals(View.GONE, row(list, 16).findViewById(R.id.overlayView).getVisibility());
        assertEquals(View.VISIBLE, row(list, 17).findViewById(R.id.overlayView).getVisibility());
    }
}
