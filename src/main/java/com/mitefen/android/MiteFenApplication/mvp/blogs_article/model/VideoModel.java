/*
 * Holds one video entry as eight strings set once in the constructor; there are no setters.
 */
package com.mitefen.android.MiteFenApplication.mvp.blogs_article.model;

public class VideoModel {
    private String id;
    private String title;
    private String desc;
    private String img;
    private String url;
    private String category_id;
    private String breadcrum;
    /**
     * view_count is kept as text, so sorting or summing counts needs parsing first, and a
     * non-numeric value would fail at that point, not here.
     */
    private String view_count;

    /**
     * Arguments are stored in parameter order without checks; null values pass through to the
     * getters.
     */
    public VideoModel(String id, String title, String desc, String img, String url, String category_id, String breadcrum, String view_count) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.img = img;
        this.url = url;
        this.category_id = category_id;
        this.breadcrum = breadcrum;
        this.view_count = view_count;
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

    public String getUrl() {
        return url;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getBreadcrum() {
        return breadcrum;
    }

    public String getView_count() {
        return view_count;
    }
}
