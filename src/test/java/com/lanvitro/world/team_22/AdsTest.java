/*
 * Drives MainActivity's topic list under Robolectric to check the ad rules that Constants sets:
 * the interstitial on every third tap of an unlocked topic, the rewarded video that unlocks a
 * locked topic under either rewardType, and how showLockedMenu and nativeType shape the list. Ads
 * and the reward question appear as AlertDialogs, so tap clicks a row and press clicks a button on
 * the newest dialog, each idling the main looper so posted work runs before the assertions.
 */
package com.lanvitro.world.team_22;

import static com.lanvitro.world.team_22.StartTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_22.adapter.Menu2Adapter;
import com.lanvitro.world.team_22.constants.Constants;
import com.lanvitro.world.team_22.localData.LocalDataSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2200dp")
public class AdsTest {

    /**
     * Constants fields are static and outlive a test, so a test that changes them would otherwise
     * pass its values on to the next one.
     */
    @After
    public void resetConstants() {
        Constants.rewardType = 1;
        Constants.showLockedMenu = 1;
        Constants.nativeType = 1;
    }

    private static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the pressed dialog so the caller can read its message or compare it with a later
     * one.
     */
    private static AlertDialog press(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Consumes the next started intent, so each call checks one launch; a missing index extra
     * reads as -1 and fails the check.
     */
    private static void assertOpened(MainActivity activity, int index) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuTextDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(index, intent.getIntExtra("index", -1));
    }

    /**
     * Rows 0 to 3 open topics 1 to 4. The third tap, on row 2, starts nothing until the
     * interstitial's Close is pressed, matching numberOfClickForAds 3, and the fourth tap opens
     * its topic directly.
     */
    @Test
    public void everyThirdTapOnAnUnlockedTopicShowsTheInterstitialFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        tap(list, 0);
        assertOpened(activity, 1);
        tap(list, 1);
        assertOpened(activity, 2);
        tap(list, 2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        press(DialogInterface.BUTTON_POSITIVE);
        assertOpened(activity, 3);
        tap(list, 3);
        assertOpened(activity, 4);
    }

    /**
     * Row 16 holds locked topic 14, since ad rows sit among the earlier rows. Declining the
     * question leaves it locked and opens nothing; accepting it shows the rewarded video, whose
     * Close unlocks the topic, hides the row's overlay and opens topic 14.
     */
    @Test
    public void aLockedTopicUnlocksAndOpensOnlyOnceItsVideoIsWatched() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        tap(list, 16);
        AlertDialog question = press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.reward_video_dialog), shadowOf(question).getMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(LocalDataSource.getMenu2().get(16).isUnlock());

        tap(list, 16);
        question = press(DialogInterface.BUTTON_POSITIVE);
        // The first positive press accepts the question; the second hits the newer video dialog,
        // so the two dialogs differ.
        assertNotSame(question, press(DialogInterface.BUTTON_POSITIVE));
        assertTrue(LocalDataSource.getMenu2().get(16).isUnlock());
        assertEquals(View.GONE, row(list, 16).findViewById(R.id.overlayView).getVisibility());
        assertOpened(activity, 14);

        // rewardType 2: the unlock finishes when the list screen resumes
        Constants.rewardType = 2;
        tap(list, 17);
        press(DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(LocalDataSource.getMenu2().get(17).isUnlock());
        // Pausing and resuming runs the list screen's onResume, which finishes the pending reward:
        // topic 15 in row 17 unlocks and opens.
        controller.pause().resume();
        assertTrue(LocalDataSource.getMenu2().get(17).isUnlock());
        assertOpened(activity, 15);
    }

    /**
     * With showLockedMenu 2 the list holds 16 rows, each unlocked. With 3 and nativeType 0 it
     * holds 25 rows, none an ad and all unlocked, three fewer than the 28 of the default list.
     */
    @Test
    public void theListFollowsShowLockedMenuAndNativeType() {
        Constants.showLockedMenu = 2;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Menu2Adapter adapter = (Menu2Adapter) ((RecyclerView) controller.get().findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(16, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertTrue(adapter.getItem(i).isUnlock());
        }
        // Takes the first activity through to destroy before a second one is built with the new
        // constants.
        controller.pause().stop().destroy();

        Constants.showLockedMenu = 3;
        Constants.nativeType = 0;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        adapter = (Menu2Adapter) ((RecyclerView) controller.get().findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(25, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertFalse(adapter.getItem(i).isAds());
            assertTrue(adapter.getItem(i).isUnlock());
        }
    }
}
