/*
 * Immutable record of one search result: fourteen fields are set by the constructor in parameter
 * order and only read through getters. All_Fragment_adapter reads name and discription for its
 * rows, and helper keeps five lists of these, one per result tab.
 */
package com.mitefen.android.MiteFenApplication.mvp.search_result.model;

public class ResultsValue {
    /**
     * id and flag are boxed Integers, so they can hold null, and unboxing a null one into an int
     * throws NullPointerException.
     */
    private Integer id;
    private Integer flag;
    private String name;
    private String discription;
    private String image;
    private String thumbnail;
    private String date;
    private String url;
    private String video;
    private String type;
    /**
     * category_id, breadcrum_id and view_count are Strings, unlike id, so any numeric use needs
     * parsing by the caller.
     */
    private String category_id;
    private String breadcrum;
    private String breadcrum_id;
    private String view_count;

    /**
     * The constructor takes fourteen positional arguments, twelve of them Strings, and two
     * adjacent Strings given in swapped order still compile, so callers must match this order.
     */
    public ResultsValue(Integer id, Integer flag, String name, String discription, String image, String thumbnail, String date, String url, String video, String type, String category_id, String breadcrum, String breadcrum_id, String view_count) {
        this.id = id;
        this.flag = flag;
        this.name = name;
        this.discription = discription;
        this.image = image;
        this.thumbnail = thumbnail;
        this.date = date;
        this.url = url;
        this.video = video;
        this.type = type;
        this.category_id = category_id;
        this.breadcrum = breadcrum;
        this.breadcrum_id = breadcrum_id;
        this.view_count = view_count;
    }

    public Integer getId() {
        return id;
    }

    public Integer getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw text with its tags, which All_Fragment_adapter parses as HTML when showing
     * it.
     */
    public String getDiscription() {
        return discription;
    }

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDate() {
        return date;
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
