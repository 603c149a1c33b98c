package com.lanvitro.world.team_22;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a user does, under Robolectric (the app's host here): prints the rows that
 * the topic list shows and saves a picture of the screen to target/start.png. Run it with
 * mvn -q test -Dtest=Launcher; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2200dp")
public class Launcher {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            LinearLayout ads = row.findViewById(R.id.llAds);
            if (ads.getVisibility() == View.VISIBLE) {
                System.out.println("[" + ((TextView) ads.getChildAt(0)).getText() + "]");
            } else {
                boolean locked = row.findViewById(R.id.overlayView).getVisibility() == View.VISIBLE;
                System.out.println(((TextView) row.findViewById(R.id.tvMain)).getText() + (locked ? "  (locked)" : ""));
            }
        }
        LinearLayout banner = activity.findViewById(R.id.llBanner);
        System.out.println("[" + ((TextView) banner.getChildAt(0)).getText() + "]");

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/start.png");
    }
}
