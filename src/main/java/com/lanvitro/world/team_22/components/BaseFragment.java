package com.lanvitro.world.team_22.components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanvitro.world.team_22.R;
import com.lanvitro.world.team_22.constants.Constants;

import ads.AdNetwork;

/**
 * Base of the app's fragments: the banner, the interstitial and the rewarded video.
 */
public class BaseFragment extends Fragment {
    /**
     * Set when a rewarded video has been watched under Constants.rewardType 2; the fragment
     * finishes the reward in onResume and clears it.
     */
    protected boolean finishWatch = false;
    private Runnable onRewarded;
    private Runnable onIntersClosed;

    /**
     * Keeps what to do once a rewarded video is watched (Constants.rewardType 1).
     */
    public void initiateReward(Runnable onRewarded) {
        this.onRewarded = onRewarded;
    }

    public void showRewardAds(Context context) {
        AdNetwork.showRewardedVideo(context, () -> {
            if (Constants.rewardType == 2) {
                finishWatch = true;
            } else {
                onRewarded.run();
            }
        });
    }

    /**
     * Prepares the interstitial and keeps what to do when it is closed.
     */
    public void initiateInters(Runnable onClosed) {
        this.onIntersClosed = onClosed;
    }

    /**
     * Shows the prepared interstitial; without one, runs notShown at once.
     */
    public void showIntersAds(Runnable notShown) {
        if (onIntersClosed == null) {
            notShown.run();
            return;
        }
        AdNetwork.showInterstitial(getActivity(), onIntersClosed);
    }

    public void setupBanner() {
        AdNetwork.showBanner(getView().findViewById(R.id.llBanner));
    }
}
