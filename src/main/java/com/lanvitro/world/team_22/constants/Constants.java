package com.lanvitro.world.team_22.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.AdNetwork;

public class Constants {
    /**
     * 1: a watched reward video unlocks the topic at once; 2: the unlock finishes when the list
     * screen resumes.
     */
    public static int rewardType = 1;
    /**
     * Every this many taps on unlocked topics shows the interstitial first.
     */
    public static int numberOfClickForAds = 3;
    /**
     * 1: every topic, locked ones under their overlay; 2: unlocked topics only; 3: every topic
     * unlocked.
     */
    public static int showLockedMenu = 1;
    /**
     * 0: ad rows are left out; otherwise they show a native ad.
     */
    public static int nativeType = 1;

    /**
     * Fills an ad row's container with a native ad, type 1 a card and 2 a row, in place of what
     * it showed before.
     */
    public static void setupNativeAds(LinearLayout container, Activity activity, int type) {
        AdNetwork.showNativeAd(container, type);
    }
}
