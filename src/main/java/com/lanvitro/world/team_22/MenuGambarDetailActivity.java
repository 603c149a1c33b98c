package com.lanvitro.world.team_22;

import android.os.Bundle;

import com.lanvitro.world.team_22.components.BaseActivity;
import com.lanvitro.world.team_22.fragment.PhotoFragment;
import com.lanvitro.world.team_22.model.HomeModel;

/**
 * Shows the asset named by the "image" extra, zoomable, in PhotoFragment; its close button
 * closes this screen.
 */
public class MenuGambarDetailActivity extends BaseActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_gambar_detail);
        HomeModel model = new HomeModel(getIntent().getStringExtra("image"), "");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, new PhotoFragment(model, this))
                .commit();
    }

    @Override
    public void onClickClose() {
        finish();
    }
}
