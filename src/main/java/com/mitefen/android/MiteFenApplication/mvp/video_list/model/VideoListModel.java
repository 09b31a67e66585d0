/*
 * Immutable record of one video list entry: flag, title, description and thumbnail are all
 * Strings, set by the constructor in that order and read back through getters, with no setters.
 */
package com.mitefen.android.MiteFenApplication.mvp.video_list.model;

public class VideoListModel {
    private String flag;
    private String title;
    private String description;
    private String thumbnail;

    public VideoListModel(String flag, String title, String description, String thumbnail) {
        this.flag = flag;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
    }

    public String getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
