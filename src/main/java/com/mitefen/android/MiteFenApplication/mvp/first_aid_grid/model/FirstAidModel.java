/*
 * Holds one first-aid entry's id, name, description, image and post date, all fixed by the
 * constructor and read through getters; no setters exist.
 */
package com.mitefen.android.MiteFenApplication.mvp.first_aid_grid.model;

public class FirstAidModel {
    /**
     * A boxed Integer, so unlike the int id of CategoryListModel this id can be null.
     */
    private Integer id;
    private String name;
    private String description;
    private String image;
    private String post_date;

    public FirstAidModel(Integer id, String name, String description, String image, String post_date) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.post_date = post_date;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getPost_date() {
        return post_date;
    }
}
