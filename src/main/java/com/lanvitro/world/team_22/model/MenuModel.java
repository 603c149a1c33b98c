/*
 * Data holder for one menu entry: a title, an optional subtitle, a drawable id, an html string, a
 * lock flag, an ad-slot flag, an id and an index. LocalDataSource persists lists of it. An
 * instance also serves as a list factory: getMenus2 builds a fixed list of numbered entries with
 * ad placeholders mixed in, and getMenus returns an empty list.
 */
package com.lanvitro.world.team_22.model;

import com.lanvitro.world.team_22.R;

import java.util.ArrayList;
import java.util.List;

public class MenuModel {
    private String mainText;
    private String subText;
    private String html;
    private int image;
    private boolean unlock;
    private boolean isAds;
    /**
     * The id defaults to 1 for the no-argument and ad constructors. An ad placeholder therefore
     * shares id 1 with the first real entry, so isAds, not the id, tells them apart.
     */
    private int id = 1;
    /**
     * No constructor sets index; it stays 0 until setIndex is called.
     */
    private int index;

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * This text-subtitle variant leaves image at 0.
     */
    public MenuModel(int id, String mainText, String subText, boolean unlock, String html) {
        this.id = id;
        this.mainText = mainText;
        this.subText = subText;
        this.unlock = unlock;
        this.html = html;
    }

    /**
     * This image variant leaves subText null.
     */
    public MenuModel(int id, String mainText, int image, boolean unlock, String html) {
        this.id = id;
        this.mainText = mainText;
        this.image = image;
        this.unlock = unlock;
        this.html = html;
    }

    /**
     * An ad placeholder is always unlocked, with an empty title, a null subtitle and html, image 0
     * and the default id 1. Passing false gives the same fields with isAds false.
     */
    public MenuModel(boolean isAds) {
        this.isAds = isAds;
        this.unlock = true;
        this.mainText = "";
    }

    /**
     * All fields keep their defaults here except id, which is 1. This is enough to call getMenus2
     * or getMenus as a factory.
     */
    public MenuModel() {

    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Each call builds a new list of 28 items: ids 1 to 25 in order, plus ad placeholders at
     * positions 4, 9 and 14 counting from 0. Every entry uses the same drawable and an empty html
     * string.
     */
    public List<MenuModel> getMenus2() {
        List<MenuModel> datas = new ArrayList<>();
        datas.add(new MenuModel(1,"Types Of Tile", R.drawable.screenshot01, true,""));
        datas.add(new MenuModel(2,"Ceramic Tile Color", R.drawable.screenshot01, true,""));
        datas.add(new MenuModel(3,"Ceramic Tile Pattern", R.drawable.screenshot01, true,""));
        datas.add(new MenuModel(4,"Ceramic Tile Texture", R.drawable.screenshot01, true,""));
        // An ad slot comes after every four numbered entries, up to id 12. After the third slot,
        // the numbered entries run on without breaks.
        datas.add(new MenuModel(true));
        datas.add(new MenuModel(5,"Graphic Tile", R.drawable.screenshot01, true,""));
        datas.add(new MenuModel(6,"Architecture Design", R.drawable.screenshot01, true,""));
        datas.add(new MenuModel(7,"Art And Expression", R.drawable.screenshot01, true,""));
        datas.add(new MenuModel(8,"Herringbone Layout Pattern", R.drawable.screenshot01, true,""));
        datas.add(new MenuModel(true));
        datas.add(new MenuModel(9,"Offset Or Staggered Brick", R.drawable.screenshot01, true,""));
        datas.add(new MenuModel(10,"1 Per 3 Offset", R.drawable.screenshot01, true,""));
        datas.add(new MenuModel(11,"Grid Or Stacked", R.drawable.screenshot01, true,""));
        datas.add(new MenuModel(12,"Stacked Vertical", R.drawable.screenshot01, true,""));
        datas.add(new MenuModel(true));
        datas.add(new MenuModel(13,"Pinwheel Or Hopscotch", R.drawable.screenshot01, true,""));
        // Ids 1 to 13 are unlocked; from id 14 to 25 every entry starts locked.
        datas.add(new MenuModel(14,"Random Pattern", R.drawable.screenshot01, false,""));
        datas.add(new MenuModel(15,"Versailles French", R.drawable.screenshot01, false,""));
        datas.add(new MenuModel(16,"Basket Weave", R.drawable.screenshot01, false,""));
        datas.add(new MenuModel(17,"Diagonal Or Diamond", R.drawable.screenshot01, false,""));
        datas.add(new MenuModel(18,"Chevron Pattern", R.drawable.screenshot01, false,""));
        datas.add(new MenuModel(19,"Tiling Kitchen Backsplash", R.drawable.screenshot01, false,""));
        datas.add(new MenuModel(20,"Custom Tile Countertop For Sink", R.drawable.screenshot01, false,""));
        datas.add(new MenuModel(21,"Custom-Tiled Mirror Surround", R.drawable.screenshot01, false,""));
        datas.add(new MenuModel(22,"Tiling Stair Risers", R.drawable.screenshot01, false,""));
        datas.add(new MenuModel(23,"Tiling Fireplace Surround", R.drawable.screenshot01, false,""));
        datas.add(new MenuModel(24,"Install Tile Wainscoting", R.drawable.screenshot01, false,""));
        datas.add(new MenuModel(25,"Installing Entryway Tiles", R.drawable.screenshot01, false,""));
        return datas;
    }

    /**
     * Always returns a new, empty list.
     */
    public List<MenuModel> getMenus() {
        List<MenuModel> datas = new ArrayList<>();

        return datas;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
