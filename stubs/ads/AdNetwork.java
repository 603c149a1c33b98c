/*
 * Stand-in for the ad network SDK that the app used (its keys are the STARTAPP_* ones in
 * LocalDataSource); an ad service is not rebuilt here. It reaches no network: every ad is a
 * plainly marked placeholder, and closing one reports the event that the app waits for.
 */
package ads;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdNetwork {

    private AdNetwork() {
    }

    /**
     * Puts a placeholder banner into the container, in place of what it held.
     */
    public static void showBanner(ViewGroup container) {
        fill(container, "Ad banner (stand-in)", 0xFFFFE082, 50);
    }

    /**
     * Puts a placeholder native ad into the container, in place of what it held: type 1 a card,
     * any other type a row.
     */
    public static void showNativeAd(ViewGroup container, int type) {
        fill(container, type == 1 ? "Native ad card (stand-in)" : "Native ad row (stand-in)",
                0xFFB3E5FC, type == 1 ? 160 : 72);
    }

    /**
     * Shows the interstitial; onClosed runs when the user closes it.
     */
    public static void showInterstitial(Context context, Runnable onClosed) {
        show(context, "Interstitial ad (stand-in)", onClosed);
    }

    /**
     * Plays the rewarded video; onWatched runs when the user closes it at its end.
     */
    public static void showRewardedVideo(Context context, Runnable onWatched) {
        show(context, "Rewarded video ad (stand-in): watched to the end", onWatched);
    }

    private static void fill(ViewGroup container, String label, int colour, int heightDp) {
        TextView view = new TextView(container.getContext());
        view.setText(label);
        view.setTextColor(0xFF212121);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (heightDp * container.getResources().getDisplayMetrics().density));
        container.removeAllViews();
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static void show(Context context, String label, Runnable onClosed) {
        new AlertDialog.Builder(context)
                .setMessage(label)
                .setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> onClosed.run())
                .show();
    }
}
