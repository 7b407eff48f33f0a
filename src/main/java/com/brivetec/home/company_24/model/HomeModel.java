/*
 * Describes one item shown by the photo and slide fragments: a name, a drawable resource id, an
 * asset url, text, an html string, a lock flag and an ads flag. The fragments store it in Bundle
 * arguments, which is why it is Serializable. An empty url makes them display the resource id, and
 * a non-empty url an asset file. getHomeData builds the fixed list of ten home items.
 */
package com.brivetec.home.company_24.model;

import com.brivetec.home.company_24.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {
    private String Name = "";
    private int Image;
    /**
     * The default "" is the value the fragments test to choose the resource id over an asset path.
     * Constructors that do not set url therefore yield resource-backed items.
     */
    private String url = "";
    /**
     * Unlike the other strings, text has no default. It stays null unless set by the (url, text)
     * constructor or setText.
     */
    private String text;
    /**
     * Items start unlocked. Only the four-argument constructor or setUnlock can lock one.
     */
    private boolean unlock = true;
    private String html = "";
    private boolean isAds = false;

    public HomeModel () {}
    public HomeModel(int image) {
        Image = image;
    }
    public HomeModel (String url) {
        this.url = url;
    }
    /**
     * url stays "", so items built here are displayed from the given resource id.
     */
    public HomeModel (String Name, int image, boolean unlock, String html) {
        this.Name = Name;
        this.Image = image;
        this.unlock = unlock;
        this.html = html;
    }
    public HomeModel (String url,String text) {
        this.url = url;
        this.text = text;
    }
    /**
     * Only the ads flag is set. Image stays 0, url stays "", and text stays null.
     */
    public HomeModel (boolean isAds) {
        this.isAds = isAds;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }


    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * A new list is built on every call, and no field of this instance is read. Items 1 to 6 are
     * unlocked, items 7 to 10 are locked, and all have an empty url and html.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> data = new ArrayList<>();
        data.add(new HomeModel(   "Craft Ideas 1" ,
                R.drawable.screenshot01,
                true,""));
        data.add(new HomeModel(   "Craft Ideas 2" ,
                R.drawable.screenshot02,
                true,""));
        data.add(new HomeModel(   "Craft Ideas 3" ,
                R.drawable.screenshot03,
                true,""));
        data.add(new HomeModel(   "Craft Ideas 4" ,
                R.drawable.screenshot04,
                true,""));
        data.add(new HomeModel(   "Craft Ideas 5" ,
                R.drawable.screenshot05,
                true,""));
        data.add(new HomeModel(   "Craft Ideas 6" ,
                R.drawable.screenshot06,
                true,""));
        data.add(new HomeModel(   "Craft Ideas 7" ,
                R.drawable.screenshot07,
                false,""));
        data.add(new HomeModel(   "Craft Ideas 8" ,
                R.drawable.screenshot08,
                false,""));
        data.add(new HomeModel(   "Craft Ideas 9" ,
                R.drawable.screenshot09,
                false,""));
        data.add(new HomeModel(   "Craft Ideas 10" ,
                R.drawable.screenshot10,
                false,""));
        return  data;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
