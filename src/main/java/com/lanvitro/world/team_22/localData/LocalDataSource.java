/*
 * Static accessors that persist app values in Hawk key-value storage, one key per get/set pair.
 * Hawk must be initialised before any of these calls. The getters handle a missing key in
 * different ways: the two id strings default to "", the splash flag to false, and the home and
 * menu lists and the limit and count return null. The date getter stores the current time on its
 * first read.
 */
package com.lanvitro.world.team_22.localData;

import com.orhanobut.hawk.Hawk;
import com.lanvitro.world.team_22.model.HomeModel;
import com.lanvitro.world.team_22.model.MenuModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    /**
     * The key strings identify previously saved data, so changing one, including a suffix such as
     * _V2, makes values saved under the old key unreachable.
     */
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String SPLASH_ADS = "SPLASH_ADS";
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";
    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";


    public static void setStartappDevid(String devid) {
        Hawk.put(STARTAPP_DEVID, devid);
    }

    public static String getStartappDevid() {
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(String id) {
        Hawk.put(STARTAPP_ID, id);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    public static void setSplashAds(boolean ads) {
        Hawk.put(SPLASH_ADS, ads);
    }

    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> data) {
        Hawk.put(HOME, data);
    }

    /**
     * Returns null when nothing has been stored yet, so callers must check for null before using
     * the list.
     */
    public static List<HomeModel> getHome() {
        return Hawk.get(HOME, null);
    }

    public static void setMenu(List<MenuModel> data) {
        Hawk.put(MENU, data);
    }

    public static List<MenuModel> getMenu() {
        // When the key is missing this returns null at once; otherwise the second read returns the
        // stored list.
        if (Hawk.get(MENU) == null) {
            return null;
        }
        return Hawk.get(MENU, null);
    }

    public static void setMenu2(List<MenuModel> data) {
        Hawk.put(MENU2, data);
    }

    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null) {
            return null;
        }
        return Hawk.get(MENU2, null);
    }

    public static void setAutoIntersDate(Date date) {
        Hawk.put(AUTO_INTERS_DATE, date);
    }

    /**
     * The first read with no stored date saves the current time. From then on every call returns
     * that same saved date until setAutoIntersDate replaces it.
     */
    public static Date getAutoIntersDate() {
        if (Hawk.get(AUTO_INTERS_DATE) == null) {
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        }
        return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit(Integer value) {
        Hawk.put(AUTO_INTERS_LIMIT, value);
    }

    /**
     * Returns null when nothing has been stored, so a caller needs a stored value or a null check
     * before unboxing to int.
     */
    public static Integer getAutoIntersLimit() {
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(Integer value) {
        Hawk.put(AUTO_INTERS_COUNT, value);
    }

    public static Integer getAutoIntersCount() {
        return Hawk.get(AUTO_INTERS_COUNT);
    }
}
