/*
 * A title and a description, both set only in the constructor and only read afterwards.
 */
package com.lanvitro.world.team_22.model;

/**
 * A title and an HTML description.
 */
public class TextViewModel {
    private String title;
    private String desc;

    public TextViewModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
