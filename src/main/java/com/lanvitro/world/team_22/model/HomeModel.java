package com.lanvitro.world.team_22.model;

import java.io.Serializable;

/**
 * One image entry: an asset path with its text, or a drawable resource id with an empty url.
 */
public class HomeModel implements Serializable {
    private String url = "";
    private String text;
    private int image;
    private String name = "";
    private boolean isAds;
    private boolean unlock = true;

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public HomeModel(int image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isAds() {
        return isAds;
    }

    public boolean isUnlock() {
        return unlock;
    }
}
