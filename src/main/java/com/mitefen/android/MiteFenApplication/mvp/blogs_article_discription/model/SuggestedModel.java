/*
 * Holds a suggested item's name, description and image as strings fixed at construction, with
 * read-only getters and no null checks.
 */
package com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.model;

public class SuggestedModel {
    private String name;
    private String description;
    private String image;

    public SuggestedModel(String name, String description, String image) {
        this.name = name;
        this.description = description;
        this.image = image;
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
}
