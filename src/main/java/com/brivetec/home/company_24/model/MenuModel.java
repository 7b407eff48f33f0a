/*
 * The no-argument and ad constructors leave both texts empty, the image at 0 and the row unlocked.
 * The four-argument constructor fills in a content row. The adapters show rows with isAds set as a
 * native ad in place of the texts.
 */
package com.brivetec.home.company_24.model;

/**
 * One menu row: texts and a drawable resource id, or a native ad.
 */
public class MenuModel {
    private String mainText = "";
    private String subText = "";
    /**
     * A value of 0 means no drawable is given, as in ad rows and the default row.
     */
    private int image;
    /**
     * Defaults to true, so ad rows and default rows count as unlocked.
     */
    private boolean unlock = true;
    private boolean isAds = false;

    public MenuModel () {}
    public MenuModel (String mainText, String subText, int image, boolean unlock) {
        this.mainText = mainText;
        this.subText = subText;
        this.image = image;
        this.unlock = unlock;
    }
    public MenuModel (boolean isAds) {
        this.isAds = isAds;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }

    public int getImage() {
        return image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public boolean isAds() {
        return isAds;
    }
}
