/*
 * Holds one blog entry's thirteen fields, all as Strings, including id and view_count, with one
 * getter per field and no setters. Every value comes in through the single constructor.
 */
package com.mitefen.android.MiteFenApplication.mvp.healthylivingblogs.model;

public class HealthyLivingBlogModel {
    private String id;
    private String flag;
    private String tittle;
    private String discription;
    private String image;
    private String post_date;
    private String url;
    private String video;
    private String type;
    private String category_id;
    private String breadcrum;
    private String breadcrum_id;
    /**
     * Kept as text like every other field; code that does arithmetic with it has to parse it
     * first.
     */
    private String view_count;

    /**
     * All thirteen parameters are Strings, so the compiler cannot catch two swapped arguments;
     * callers must pass them as id, flag, tittle, discription, image, post_date, url, video, type,
     * category_id, breadcrum, breadcrum_id, view_count.
     */
    public HealthyLivingBlogModel(String id, String flag, String tittle, String discription, String image, String post_date, String url, String video, String type, String category_id, String breadcrum, String breadcrum_id, String view_count) {
        this.id = id;
        this.flag = flag;
        this.tittle = tittle;
        this.discription = discription;
        this.image = image;
        this.post_date = post_date;
        this.url = url;
        this.video = video;
        this.type = type;
        this.category_id = category_id;
        this.breadcrum = breadcrum;
        this.breadcrum_id = breadcrum_id;
        this.view_count = view_count;
    }

    public String getId() {
        return id;
    }

    public String getFlag() {
        return flag;
    }

    public String getTittle() {
        return tittle;
    }

    public String getDiscription() {
        return discription;
    }

    public String getImage() {
        return image;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo() {
        return video;
    }

    public String getType() {
        return type;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getBreadcrum() {
        return breadcrum;
    }

    public String getBreadcrum_id() {
        return breadcrum_id;
    }

    public String getView_count() {
        return view_count;
    }
}
