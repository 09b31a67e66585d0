/*
 * Immutable record of one slide: six strings are set by the constructor in parameter order and
 * read back through getters. image_url and description hold the slide's content, while breadcrum
 * and breadcrum_id travel with it unchanged.
 */
package com.mitefen.android.MiteFenApplication.mvp.video_image.model;

public class ImageSliderModel {
    private String id;
    private String page;
    private String image_url;
    private String description;
    private String breadcrum;
    private String breadcrum_id;

    /**
     * All six parameters are Strings, so arguments passed out of order still compile.
     */
    public ImageSliderModel(String id, String page, String image_url, String description, String breadcrum, String breadcrum_id) {
        this.id = id;
        this.page = page;
        this.image_url = image_url;
        this.description = description;
        this.breadcrum = breadcrum;
        this.breadcrum_id = breadcrum_id;
    }

    public String getId() {
        return id;
    }

    public String getPage() {
        return page;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getDescription() {
        return description;
    }

    public String getBreadcrum() {
        return breadcrum;
    }

    public String getBreadcrum_id() {
        return breadcrum_id;
    }
}
