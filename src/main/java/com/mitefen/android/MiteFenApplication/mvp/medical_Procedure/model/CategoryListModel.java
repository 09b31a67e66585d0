/*
 * Immutable pair of a primitive int id and a name, both fixed by the constructor and read through
 * getters.
 */
package com.mitefen.android.MiteFenApplication.mvp.medical_Procedure.model;

public class CategoryListModel {
    private int id;
    private String name;

    public CategoryListModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
