/*
 * Checks the adapters, the bold-span helper and two fragments one at a time, inside a bare
 * BaseActivity that startHost builds fresh before each test. show sets a new RecyclerView holding
 * the adapter as the host's content and idles the main looper, so rows are laid out before row
 * looks them up. add attaches a fragment to the content view with commitNow, so its view exists
 * when it returns. Each test binds known data and reads visibility, text, spans and drawables back
 * from the bound views.
 */
package com.lanvitro.world.team_22;

import static com.lanvitro.world.team_22.StartTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_22.adapter.HomeAdapter;
import com.lanvitro.world.team_22.adapter.MenuAdapter;
import com.lanvitro.world.team_22.adapter.MenuTextDetailAdapter;
import com.lanvitro.world.team_22.adapter.TextViewListAdapter;
import com.lanvitro.world.team_22.components.BaseActivity;
import com.lanvitro.world.team_22.fragment.FragmentSlideShow;
import com.lanvitro.world.team_22.fragment.Menu2PhotoFragment;
import com.lanvitro.world.team_22.localData.CustomTypefaceSpan;
import com.lanvitro.world.team_22.model.HomeModel;
import com.lanvitro.world.team_22.model.MenuModel;
import com.lanvitro.world.team_22.model.TextViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    private ActivityController<BaseActivity> controller;
    private BaseActivity host;

    @Before
    public void startHost() {
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        host = controller.get();
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // With no item animator, a change is applied without animation, so a rebound row is in
        // place once the looper is idled.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private View add(Fragment fragment) {
        // commitNow runs the transaction at once, so getView is already set on return; every added
        // fragment goes into android.R.id.content.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * One item names an asset path and the other a drawable id; both must end with a drawable in
     * ivImage, with the ad, name and overlay views hidden. Clicking row 1 must hand the listener
     * that row's own model.
     */
    @Test
    public void homeAdapterBindsCardsFromAnAssetAndADrawable() {
        List<Object> clicked = new ArrayList<>();
        HomeAdapter adapter = new HomeAdapter(host, (view, position, item) -> clicked.add(item));
        HomeModel drawable = new HomeModel(R.drawable.home);
        adapter.setItems(Arrays.asList(new HomeModel("01_Types_of_Tile/screenshot01.webp", "text"), drawable));
        RecyclerView list = show(adapter);
        for (int i = 0; i < 2; i++) {
            View row = row(list, i);
            assertEquals(View.VISIBLE, row.findViewById(R.id.cardView).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.llAds).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.tvName).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.overlayView).getVisibility());
            assertNotNull(((ImageView) row.findViewById(R.id.ivImage)).getDrawable());
        }
        row(list, 1).performClick();
        assertEquals(Arrays.asList(drawable), clicked);
    }

    /**
     * Runs once for style 1 and once for style 2. Row 0 is unlocked, row 1 is locked so its
     * overlay shows, and row 2 is an ad row made with MenuModel(true), whose main part is hidden.
     */
    @Test
    public void menuAdapterBindsTextRowsLockedRowsAndAdsInBothStyles() {
        for (int style : new int[]{1, 2}) {
            List<MenuModel> clicked = new ArrayList<>();
            MenuAdapter adapter = new MenuAdapter(host, (view, position, item) -> clicked.add(item), style);
            MenuModel open = new MenuModel(1, "Main", "Sub", true, "");
            adapter.setItems(Arrays.asList(open, new MenuModel(2, "Locked", "Sub 2", false, ""), new MenuModel(true)));
            RecyclerView list = show(adapter);
            assertEquals("Main", ((TextView) row(list, 0).findViewById(R.id.tvMain)).getText().toString());
            assertEquals("Sub", ((TextView) row(list, 0).findViewById(R.id.tvSub)).getText().toString());
            assertEquals(View.GONE, row(list, 0).findViewById(R.id.overlayView).getVisibility());
            assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.overlayView).getVisibility());
            assertEquals(View.GONE, row(list, 2).findViewById(R.id.rlMain).getVisibility());
            // Rebinding the ad row must still leave one child in llAds, because the ad fill
            // removes what the container held before adding its own view.
            adapter.notifyItemChanged(2);
            shadowOf(Looper.getMainLooper()).idle();
            LinearLayout ads = row(list, 2).findViewById(R.id.llAds);
            assertEquals(View.VISIBLE, ads.getVisibility());
            assertEquals(1, ads.getChildCount());
            row(list, 0).performClick();
            assertEquals(Arrays.asList(open), clicked);
        }
    }

    /**
     * No row is clicked, so the listener is null. The empty title hides tvTitle; the anchor leaves
     * the visible text "Read more" carrying a URLSpan with its href, and a LinkMovementMethod
     * makes the link tappable.
     */
    @Test
    public void textViewListAdapterShowsTheTitleAndTappableHtml() {
        TextViewListAdapter adapter = new TextViewListAdapter(host, null);
        adapter.setItems(Arrays.asList(new TextViewModel("", "Read <a href=\"https://example.com/tile\">more</a>"),
                new TextViewModel("Title", "plain")));
        RecyclerView list = show(adapter);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvTitle).getVisibility());
        TextView desc = row(list, 0).findViewById(R.id.tvDesc);
        assertEquals("Read more", desc.getText().toString());
        URLSpan[] links = ((Spanned) desc.getText()).getSpans(0, desc.length(), URLSpan.class);
        assertEquals("https://example.com/tile", links[0].getURL());
        assertTrue(desc.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tvTitle).getVisibility());
    }

    /**
     * Both adapters must drop the markers and bold what they enclosed. Worked case: "a <b>bc</b>
     * d" becomes "a bc d" with one span from index 2 to 4. "$0" and "\z" both have a meaning in a
     * regex replacement string, so they check that the marked text is put back literally, still
     * two characters long.
     */
    @Test
    public void makeSpannableBoldsTheMarkedTextInBothAdapters() {
        for (String marked : new String[]{"bc", "$0", "\\z"}) {
            Spanned[] results = {
                    new MenuTextDetailAdapter(host, null).makeSpannable("a <b>" + marked + "</b> d", "<b>(.+?)</b>", "<b>", "</b>"),
                    new TextViewListAdapter(host, null).makeSpannable("a <b>" + marked + "</b> d", "<b>(.+?)</b>", "<b>", "</b>")};
            for (Spanned text : results) {
                assertEquals("a " + marked + " d", text.toString());
                CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
                assertEquals(1, spans.length);
                assertEquals(2, text.getSpanStart(spans[0]));
                assertEquals(4, text.getSpanEnd(spans[0]));
                TextPaint paint = new TextPaint();
                spans[0].updateDrawState(paint);
                assertSame(Typeface.DEFAULT_BOLD, paint.getTypeface());
            }
        }
    }

    /**
     * After layout the slide fragment must sit exactly one width to the left, its translationX
     * equal to minus its width.
     */
    @Test
    public void slideShowAndMenu2PhotoFragmentsShowTheirImageAndSurviveRecreation() {
        View slide = add(FragmentSlideShow.newInstance(new HomeModel("03_Ceramic_Tile_Pattern/screenshot02.webp", ""), 1, true));
        assertNotNull(((ImageView) slide.findViewById(R.id.ivImage)).getDrawable());
        // Idling lets layout run, so the width is known before it is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slide.getWidth() > 0);
        assertEquals(-slide.getWidth(), slide.getTranslationX(), 0);
        View photo = add(new Menu2PhotoFragment(new HomeModel(R.drawable.screenshot01)));
        assertNotNull(((ImageView) photo.findViewById(R.id.photoView)).getDrawable());

        // recreate destroys and rebuilds the host, so the fragment manager re-creates both
        // fragments from saved state; each must still show its image afterwards.
        controller.recreate();
        List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(2, fragments.size());
        for (Fragment restored : fragments) {
            assertNotNull(((ImageView) restored.getView().findViewById(restored instanceof FragmentSlideShow ? R.id.ivImage : R.id.photoView)).getDrawable());
        }
    }
}
