/*
 * Holds one blog or article entry as seven strings fixed at construction; there are no setters, so
 * a changed entry means building a new object.
 */
package com.mitefen.android.MiteFenApplication.mvp.all_blog_article.model;

public class All_Blog_Atricle_Model {
    private String id;
    private String title;
    private String desc;
    private String img;
    private String post_date;
    private String breadcrum;
    private String breadcrum_id;

    /**
     * Arguments are stored in parameter order with no checks, so null or empty values pass
     * straight through to the getters.
     */
    public All_Blog_Atricle_Model(String id, String title, String desc, String img, String post_date, String breadcrum, String breadcrum_id) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.img = img;
        this.post_date = post_date;
        this.breadcrum = breadcrum;
        this.breadcrum_id = breadcrum_id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getBreadcrum() {
        return breadcrum;
    }

    public String getBreadcrum_id() {
        return breadcrum_id;
    }
}
