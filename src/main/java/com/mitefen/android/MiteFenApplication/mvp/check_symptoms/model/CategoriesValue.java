/*
 * Immutable pair of a string id and a name, both set once by the constructor and read through
 * getters.
 */
package com.mitefen.android.MiteFenApplication.mvp.check_symptoms.model;

public class CategoriesValue {
    private String id;
    private String name;

    public CategoriesValue(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
