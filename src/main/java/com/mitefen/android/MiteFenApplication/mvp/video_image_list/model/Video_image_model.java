/*
 * Holds the id, name and image strings of one picture list row; BlogListsTest builds these and
 * feeds them to Video_List_Adapter.
 */
package com.mitefen.android.MiteFenApplication.mvp.video_image_list.model;

public class Video_image_model {
    private String id;
    private String name;
    private String image;

    public Video_image_model(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
