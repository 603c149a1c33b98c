package com.lanvitro.world.team_22.components;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvitro.world.team_22.R;

import ads.AdNetwork;

/**
 * Base of the app's screens: an AppCompat activity that can show the ad banner in its llBanner.
 */
public class BaseActivity extends AppCompatActivity {

    public void setupBanner() {
        AdNetwork.showBanner(findViewById(R.id.llBanner));
    }
}
