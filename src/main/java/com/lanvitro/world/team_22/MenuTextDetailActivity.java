/*
 * Shows a vertical list of images for one menu entry, chosen by the integer extra "index" on the
 * launching intent. onCreate loads the layout and looks up the description view. It then sets up
 * the toolbar with an up arrow, reads the index, and builds the list. getData maps the index to a
 * fixed list of HomeModel items whose path strings share a numbered folder prefix, and it also
 * writes the description text. Because getData reads the index and writes the description view,
 * both must be ready before the list is built.
 */
package com.lanvitro.world.team_22;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanvitro.world.team_22.adapter.MenuTextDetailAdapter;
import com.lanvitro.world.team_22.components.BaseActivity;
import com.lanvitro.world.team_22.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class MenuTextDetailActivity extends BaseActivity {
    private MenuTextDetailAdapter adapter;
    public Toolbar toolbar;
    /**
     * Index of the content set to show. It starts at 1 and is overwritten from the intent extra,
     * which also falls back to 1 when absent, so a launch that passes no index shows the case 1
     * set.
     */
    private int position = 1;
    /**
     * The tvDesc view. getData writes to it, so it must be assigned before setupRecyclerView runs.
     */
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setContentView(R.layout.activity_menu_text_detail);
        // Looked up before setupRecyclerView because getData calls setText on this field; if the
        // order were swapped, the field would still be null at that call.
        textView = findViewById(R.id.tvDesc);
        // Installs the toolbar as the action bar first, so the up arrow enabled there is reported
        // through onOptionsItemSelected.
        setupNavigation();
        // Must come before setupRecyclerView, since getData switches on this field; read any
        // later, the list would always be built for the initial value 1.
        position = getIntent().getIntExtra("index", 1);
        setupRecyclerView();
        setupBanner();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow arrives as android.R.id.home. It is consumed by finishing the
        // activity and returning true, and every other item falls through to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a vertical, non-reversed list, attaches the adapter, then fills it with the set
     * chosen by the current position field.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The listener's position parameter shadows the field of the same name, so a click here
        // leaves the field and the shown set unchanged.
        adapter = new MenuTextDetailAdapter(this, (v, position, model) -> {

        });
        recyclerView.setAdapter(adapter);
        // This one call both returns the items and sets the description text, so the list and
        // tvDesc are updated together.
        List<HomeModel> data = getData();
        adapter.setItems(data);
    }

    /**
     * Makes the toolbar the action bar and shows the home-as-up arrow whose click finishes the
     * activity in onOptionsItemSelected.
     */
    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Returns a new list on each call and, as a side effect, sets tvDesc. The switch decides both
     * the items and the text: cases 1 to 25 give path-based items with an empty second argument
     * and leave the text empty, while every other value gives a single drawable item and a fixed
     * text.
     */
    private List<HomeModel> getData() {
        List<HomeModel> data = new ArrayList<>();
        // Stays empty for cases 1 to 25, because only the default branch assigns it, so tvDesc is
        // blank for every listed index.
        String desc = "";
        // Each case from 1 to 25 adds paths inside a folder whose name starts with the two-digit
        // case number, with files counting up from screenshot01.webp. For example, index 4 gives
        // six items, 04_Ceramic_Tile_Texture/screenshot01.webp through screenshot06.webp, in that
        // order. The list order is the display order.
        switch (position) {
            // Three items, screenshot01 to screenshot03.
            case 1:
                data.add(new HomeModel("01_Types_of_Tile/screenshot01.webp", ""));
                data.add(new HomeModel("01_Types_of_Tile/screenshot02.webp", ""));
                data.add(new HomeModel("01_Types_of_Tile/screenshot03.webp", ""));
                break;
            // Largest set, with sixteen items, screenshot01 to screenshot16.
            case 2:
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot01.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot02.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot03.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot04.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot05.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot06.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot07.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot08.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot09.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot10.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot11.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot12.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot13.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot14.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot15.webp", ""));
                data.add(new HomeModel("02_Ceramic_Tile_Color/screenshot16.webp", ""));
                break;
            // Eight items.
            case 3:
                data.add(new HomeModel("03_Ceramic_Tile_Pattern/screenshot01.webp", ""));
                data.add(new HomeModel("03_Ceramic_Tile_Pattern/screenshot02.webp", ""));
                data.add(new HomeModel("03_Ceramic_Tile_Pattern/screenshot03.webp", ""));
                data.add(new HomeModel("03_Ceramic_Tile_Pattern/screenshot04.webp", ""));
                data.add(new HomeModel("03_Ceramic_Tile_Pattern/screenshot05.webp", ""));
                data.add(new HomeModel("03_Ceramic_Tile_Pattern/screenshot06.webp", ""));
                data.add(new HomeModel("03_Ceramic_Tile_Pattern/screenshot07.webp", ""));
                data.add(new HomeModel("03_Ceramic_Tile_Pattern/screenshot08.webp", ""));
                break;
            // Six items.
            case 4:
                data.add(new HomeModel("04_Ceramic_Tile_Texture/screenshot01.webp", ""));
                data.add(new HomeModel("04_Ceramic_Tile_Texture/screenshot02.webp", ""));
                data.add(new HomeModel("04_Ceramic_Tile_Texture/screenshot03.webp", ""));
                data.add(new HomeModel("04_Ceramic_Tile_Texture/screenshot04.webp", ""));
                data.add(new HomeModel("04_Ceramic_Tile_Texture/screenshot05.webp", ""));
                data.add(new HomeModel("04_Ceramic_Tile_Texture/screenshot06.webp", ""));
                break;
            // Nine items.
            case 5:
                data.add(new HomeModel("05_Graphic_Tile/screenshot01.webp", ""));
                data.add(new HomeModel("05_Graphic_Tile/screenshot02.webp", ""));
                data.add(new HomeModel("05_Graphic_Tile/screenshot03.webp", ""));
                data.add(new HomeModel("05_Graphic_Tile/screenshot04.webp", ""));
                data.add(new HomeModel("05_Graphic_Tile/screenshot05.webp", ""));
                data.add(new HomeModel("05_Graphic_Tile/screenshot06.webp", ""));
                data.add(new HomeModel("05_Graphic_Tile/screenshot07.webp", ""));
                data.add(new HomeModel("05_Graphic_Tile/screenshot08.webp", ""));
                data.add(new HomeModel("05_Graphic_Tile/screenshot09.webp", ""));
                break;
            // Seven items.
            case 6:
                data.add(new HomeModel("06_Architecture_Design/screenshot01.webp", ""));
                data.add(new HomeModel("06_Architecture_Design/screenshot02.webp", ""));
                data.add(new HomeModel("06_Architecture_Design/screenshot03.webp", ""));
                data.add(new HomeModel("06_Architecture_Design/screenshot04.webp", ""));
                data.add(new HomeModel("06_Architecture_Design/screenshot05.webp", ""));
                data.add(new HomeModel("06_Architecture_Design/screenshot06.webp", ""));
                data.add(new HomeModel("06_Architecture_Design/screenshot07.webp", ""));
                break;
            // Twelve items, screenshot01 to screenshot12.
            case 7:
                data.add(new HomeModel("07_Art_and_Expression/screenshot01.webp", ""));
                data.add(new HomeModel("07_Art_and_Expression/screenshot02.webp", ""));
                data.add(new HomeModel("07_Art_and_Expression/screenshot03.webp", ""));
                data.add(new HomeModel("07_Art_and_Expression/screenshot04.webp", ""));
                data.add(new HomeModel("07_Art_and_Expression/screenshot05.webp", ""));
                data.add(new HomeModel("07_Art_and_Expression/screenshot06.webp", ""));
                data.add(new HomeModel("07_Art_and_Expression/screenshot07.webp", ""));
                data.add(new HomeModel("07_Art_and_Expression/screenshot08.webp", ""));
                data.add(new HomeModel("07_Art_and_Expression/screenshot09.webp", ""));
                data.add(new HomeModel("07_Art_and_Expression/screenshot10.webp", ""));
                data.add(new HomeModel("07_Art_and_Expression/screenshot11.webp", ""));
                data.add(new HomeModel("07_Art_and_Expression/screenshot12.webp", ""));
                break;
            // Cases 8 through 18 each add exactly two items, screenshot01 and screenshot02, from
            // their own folder.
            case 8:
                data.add(new HomeModel("08_HERRINGBONE_Layout_Pattern/screenshot01.webp", ""));
                data.add(new HomeModel("08_HERRINGBONE_Layout_Pattern/screenshot02.webp", ""));
                break;
            case 9:
                data.add(new HomeModel("09_OFFSET_or_STAGGERED_BRICK/screenshot01.webp", ""));
                data.add(new HomeModel("09_OFFSET_or_STAGGERED_BRICK/screenshot02.webp", ""));
                break;
            case 10:
                data.add(new HomeModel("10_1_per_3_Offset/screenshot01.webp", ""));
                data.add(new HomeModel("10_1_per_3_Offset/screenshot02.webp", ""));
                break;
            case 11:
                data.add(new HomeModel("11_GRID_or_STACKED/screenshot01.webp", ""));
                data.add(new HomeModel("11_GRID_or_STACKED/screenshot02.webp", ""));
                break;
            case 12:
                data.add(new HomeModel("12_STACKED_VERTICAL/screenshot01.webp", ""));
                data.add(new HomeModel("12_STACKED_VERTICAL/screenshot02.webp", ""));
                break;
            case 13:
                data.add(new HomeModel("13_PINWHEEL_or_HOPSCOTCH/screenshot01.webp", ""));
                data.add(new HomeModel("13_PINWHEEL_or_HOPSCOTCH/screenshot02.webp", ""));
                break;
            case 14:
                data.add(new HomeModel("14_Random_Pattern/screenshot01.webp", ""));
                data.add(new HomeModel("14_Random_Pattern/screenshot02.webp", ""));
                break;
            case 15:
                data.add(new HomeModel("15_VERSAILLES_FRENCH/screenshot01.webp", ""));
                data.add(new HomeModel("15_VERSAILLES_FRENCH/screenshot02.webp", ""));
                break;
            case 16:
                data.add(new HomeModel("16_BASKET_WEAVE/screenshot01.webp", ""));
                data.add(new HomeModel("16_BASKET_WEAVE/screenshot02.webp", ""));
                break;
            case 17:
                data.add(new HomeModel("17_DIAGONAL_or_DIAMOND/screenshot01.webp", ""));
                data.add(new HomeModel("17_DIAGONAL_or_DIAMOND/screenshot02.webp", ""));
                break;
            case 18:
                data.add(new HomeModel("18_CHEVRON_Pattern/screenshot01.webp", ""));
                data.add(new HomeModel("18_CHEVRON_Pattern/screenshot02.webp", ""));
                break;
            // Six items.
            case 19:
                data.add(new HomeModel("19_Tiling_Kitchen_Backsplash/screenshot01.webp", ""));
                data.add(new HomeModel("19_Tiling_Kitchen_Backsplash/screenshot02.webp", ""));
                data.add(new HomeModel("19_Tiling_Kitchen_Backsplash/screenshot03.webp", ""));
                data.add(new HomeModel("19_Tiling_Kitchen_Backsplash/screenshot04.webp", ""));
                data.add(new HomeModel("19_Tiling_Kitchen_Backsplash/screenshot05.webp", ""));
                data.add(new HomeModel("19_Tiling_Kitchen_Backsplash/screenshot06.webp", ""));
                break;
            // Eight items.
            case 20:
                data.add(new HomeModel("20_Custom_Tile_Countertop_for_Sink/screenshot01.webp", ""));
                data.add(new HomeModel("20_Custom_Tile_Countertop_for_Sink/screenshot02.webp", ""));
                data.add(new HomeModel("20_Custom_Tile_Countertop_for_Sink/screenshot03.webp", ""));
                data.add(new HomeModel("20_Custom_Tile_Countertop_for_Sink/screenshot04.webp", ""));
                data.add(new HomeModel("20_Custom_Tile_Countertop_for_Sink/screenshot05.webp", ""));
                data.add(new HomeModel("20_Custom_Tile_Countertop_for_Sink/screenshot06.webp", ""));
                data.add(new HomeModel("20_Custom_Tile_Countertop_for_Sink/screenshot07.webp", ""));
                data.add(new HomeModel("20_Custom_Tile_Countertop_for_Sink/screenshot08.webp", ""));
                break;
            // Eight items; the folder name contains a hyphen, which the path string keeps as
            // written.
            case 21:
                data.add(new HomeModel("21_Custom-Tiled_Mirror_Surround/screenshot01.webp", ""));
                data.add(new HomeModel("21_Custom-Tiled_Mirror_Surround/screenshot02.webp", ""));
                data.add(new HomeModel("21_Custom-Tiled_Mirror_Surround/screenshot03.webp", ""));
                data.add(new HomeModel("21_Custom-Tiled_Mirror_Surround/screenshot04.webp", ""));
                data.add(new HomeModel("21_Custom-Tiled_Mirror_Surround/screenshot05.webp", ""));
                data.add(new HomeModel("21_Custom-Tiled_Mirror_Surround/screenshot06.webp", ""));
                data.add(new HomeModel("21_Custom-Tiled_Mirror_Surround/screenshot07.webp", ""));
                data.add(new HomeModel("21_Custom-Tiled_Mirror_Surround/screenshot08.webp", ""));
                break;
            // Seven items.
            case 22:
                data.add(new HomeModel("22_Tiling_Stair_Risers/screenshot01.webp", ""));
                data.add(new HomeModel("22_Tiling_Stair_Risers/screenshot02.webp", ""));
                data.add(new HomeModel("22_Tiling_Stair_Risers/screenshot03.webp", ""));
                data.add(new HomeModel("22_Tiling_Stair_Risers/screenshot04.webp", ""));
                data.add(new HomeModel("22_Tiling_Stair_Risers/screenshot05.webp", ""));
                data.add(new HomeModel("22_Tiling_Stair_Risers/screenshot06.webp", ""));
                data.add(new HomeModel("22_Tiling_Stair_Risers/screenshot07.webp", ""));
                break;
            // Five items.
            case 23:
                data.add(new HomeModel("23_Tiling_Fireplace_Surround/screenshot01.webp", ""));
                data.add(new HomeModel("23_Tiling_Fireplace_Surround/screenshot02.webp", ""));
                data.add(new HomeModel("23_Tiling_Fireplace_Surround/screenshot03.webp", ""));
                data.add(new HomeModel("23_Tiling_Fireplace_Surround/screenshot04.webp", ""));
                data.add(new HomeModel("23_Tiling_Fireplace_Surround/screenshot05.webp", ""));
                break;
            // Eight items.
            case 24:
                data.add(new HomeModel("24_Install_Tile_Wainscoting/screenshot01.webp", ""));
                data.add(new HomeModel("24_Install_Tile_Wainscoting/screenshot02.webp", ""));
                data.add(new HomeModel("24_Install_Tile_Wainscoting/screenshot03.webp", ""));
                data.add(new HomeModel("24_Install_Tile_Wainscoting/screenshot04.webp", ""));
                data.add(new HomeModel("24_Install_Tile_Wainscoting/screenshot05.webp", ""));
                data.add(new HomeModel("24_Install_Tile_Wainscoting/screenshot06.webp", ""));
                data.add(new HomeModel("24_Install_Tile_Wainscoting/screenshot07.webp", ""));
                data.add(new HomeModel("24_Install_Tile_Wainscoting/screenshot08.webp", ""));
                break;
            // Seven items, the last listed case.
            case 25:
                data.add(new HomeModel("25_Installing_Entryway_Tiles/screenshot01.webp", ""));
                data.add(new HomeModel("25_Installing_Entryway_Tiles/screenshot02.webp", ""));
                data.add(new HomeModel("25_Installing_Entryway_Tiles/screenshot03.webp", ""));
                data.add(new HomeModel("25_Installing_Entryway_Tiles/screenshot04.webp", ""));
                data.add(new HomeModel("25_Installing_Entryway_Tiles/screenshot05.webp", ""));
                data.add(new HomeModel("25_Installing_Entryway_Tiles/screenshot06.webp", ""));
                data.add(new HomeModel("25_Installing_Entryway_Tiles/screenshot07.webp", ""));
                break;
            // Any index outside 1 to 25, such as 0, 26 or a negative value, ends up here. It gives
            // one item built from the drawable resource constructor instead of a path, and it is
            // the only branch that sets a non-empty description.
            default:
                data.add(new HomeModel(R.drawable.home));
                desc = "SSSS ROLL";
                break;
        }
        // Runs once after the switch for every index, so tvDesc is always overwritten: cleared to
        // empty for cases 1 to 25, or set to the fixed text for the default branch.
        textView.setText(desc);
        return data;
    }

}
