/*
 * Wraps a single name string, set by the constructor and returned by getName.
 */
package com.mitefen.android.MiteFenApplication.mvp.healthy_living_sub_categories.model;

public class HlivingSubCategoriesModel {
    private String name;

    public HlivingSubCategoriesModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
