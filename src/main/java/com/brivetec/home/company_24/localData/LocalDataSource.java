/*
 * Keeps app settings and content lists in the Hawk key-value store through static setter and
 * getter pairs. Each pair reads and writes a single string key, and Hawk must be initialised
 * before any call. Getters differ in their defaults: empty string, false, null, or a date written
 * on first read.
 */
package com.brivetec.home.company_24.localData;

import com.brivetec.home.company_24.model.HomeModel;
import com.brivetec.home.company_24.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {


    /**
     * Each key string is the storage name. Renaming a key makes values stored under the old name
     * unreachable.
     */
    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    public static void setStartappDevid (String in) {
        Hawk.put(STARTAPP_DEVID,in);
    }
    public static String getStartappDevid () {
        // Returns "" until a value has been stored.
        return Hawk.get(STARTAPP_DEVID,"");
    }

    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    public static void setStartappId (String in) {
        Hawk.put(STARTAPP_ID,in);
    }
    public static String getStartappId () {
        return Hawk.get(STARTAPP_ID,"");
    }

    private static final String SPLASH_ADS = "SPLASH_ADS";
    public static void setSplashAds(boolean in) {
        Hawk.put(SPLASH_ADS,in);
    }
    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS,false);
    }

    private static final String HOME = "HOME_v1";
    public static void setHome(List<HomeModel> in) {
        Hawk.put(HOME,in);
    }
    public static List<HomeModel> getHome () {
        // Returns null when no list has been stored, so callers must handle that case.
        return Hawk.get(HOME,null);
    }

    private static final String MENU = "MENU_V1";
    public static void setMenu (List<MenuModel> in) {
        Hawk.put(MENU,in);
    }
    public static List<MenuModel> getMenu () {
        // The first lookup already returns null for a missing key, so both paths yield null when
        // nothing is stored.
        if (Hawk.get(MENU) == null)  return null;
        return Hawk.get(MENU,null);
    }

    private static final String MENU2 = "MENU2_V1";
    public static void setMenu2 (List<MenuModel> in) {
        Hawk.put(MENU2,in);
    }
    public static List<MenuModel> getMenu2 () {
        if (Hawk.get(MENU2) == null) return null;
        return Hawk.get(MENU2,null);
    }

    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    public static void setAutoIntersDate(Date in) {
        Hawk.put(AUTO_INTERS_DATE, in);
    }
    /**
     * The first read with no stored date saves the current time and returns it. Later reads return
     * that same moment until setAutoIntersDate replaces it.
     */
    public static Date getAutoIntersDate() {
        if (Hawk.get(AUTO_INTERS_DATE) == null) {
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        }
        return Hawk.get(AUTO_INTERS_DATE);
    }

    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    public static void setAutoIntersLimit(Integer in) {
        Hawk.put(AUTO_INTERS_LIMIT, in);
    }
    /**
     * Returns null until a limit is set. Unboxing the result into an int before then would throw.
     */
    public static Integer getAutoIntersLimit() {
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";
    public static void setAutoIntersCount(Integer in) {
        Hawk.put(AUTO_INTERS_COUNT, in);
    }
    /**
     * Like the limit, the count is null until first set.
     */
    public static Integer getAutoIntersCount() {
        return Hawk.get(AUTO_INTERS_COUNT);
    }

}
