/*
 * Opens MenuTextDetailActivity directly with an index extra, then checks the topic's screenshots,
 * its description, the up button, and the zoomable screen that a tapped screenshot opens. open
 * builds the launching intent, adapter reads the screenshot list from the RecyclerView, and image
 * takes the ImageView of the first row.
 */
package com.lanvitro.world.team_22;

import static com.lanvitro.world.team_22.StartTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanvitro.world.team_22.adapter.MenuTextDetailAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicScreenTest {

    private static MenuTextDetailActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuTextDetailActivity.class)
                .putExtra("index", index);
        return Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get();
    }

    private static MenuTextDetailAdapter adapter(MenuTextDetailActivity topic) {
        return (MenuTextDetailAdapter) ((RecyclerView) topic.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static ImageView image(MenuTextDetailActivity topic) {
        return row(topic.findViewById(R.id.recyclerView), 0).findViewById(R.id.ivImage);
    }

    /**
     * Topic 2 lists 16 screenshots, the one at position 15 being screenshot16 of its asset folder,
     * with an empty description; topic 8 lists two. Index 0 gets a single drawable item and a
     * fixed description. Pressing up, android.R.id.home, finishes the screen.
     */
    @Test
    public void aTopicShowsItsScreenshotsAndUpClosesIt() {
        MenuTextDetailActivity topic = open(2);
        assertEquals(16, adapter(topic).getItemCount());
        assertEquals("02_Ceramic_Tile_Color/screenshot16.webp", adapter(topic).getItem(15).getUrl());
        assertNotNull(image(topic).getDrawable());
        assertEquals("", ((TextView) topic.findViewById(R.id.tvDesc)).getText().toString());
        shadowOf(topic).clickMenuItem(android.R.id.home);
        assertTrue(topic.isFinishing());

        assertEquals(2, adapter(open(8)).getItemCount());

        MenuTextDetailActivity fallback = open(0);
        assertEquals(1, adapter(fallback).getItemCount());
        assertEquals(R.drawable.home, adapter(fallback).getItem(0).getImage());
        assertNotNull(image(fallback).getDrawable());
        assertEquals("SSSS ROLL", ((TextView) fallback.findViewById(R.id.tvDesc)).getText().toString());
    }

    /**
     * Tapping the first screenshot must start MenuGambarDetailActivity with that asset path in the
     * image extra. That screen is recreated before the checks, so the zoom view must still hold
     * the image afterwards, and its close button must finish it.
     */
    @Test
    public void aTappedScreenshotOpensZoomableAndItsCloseButtonReturns() {
        MenuTextDetailActivity topic = open(2);
        image(topic).performClick();
        Intent intent = shadowOf(topic).getNextStartedActivity();
        assertEquals(MenuGambarDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("02_Ceramic_Tile_Color/screenshot01.webp", intent.getStringExtra("image"));

        MenuGambarDetailActivity photo = Robolectric.buildActivity(MenuGambarDetailActivity.class, intent).setup().recreate().get();
        SubsamplingScaleImageView view = photo.findViewById(R.id.photoView);
        assertTrue(view.hasImage());
        photo.findViewById(R.id.closeBtn).performClick();
        assertTrue(photo.isFinishing());
    }
}
