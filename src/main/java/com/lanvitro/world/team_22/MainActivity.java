package com.lanvitro.world.team_22;

import android.os.Bundle;

import com.lanvitro.world.team_22.components.BaseActivity;
import com.orhanobut.hawk.Hawk;

/**
 * The start: sets up Hawk storage and shows SecondFragment, the topic list.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Hawk.init(this).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
