/*
 * Holds one city name, set once by the constructor and read back through getName.
 */
package com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.model;

public class CityListModel {
    private String name;

    public CityListModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
