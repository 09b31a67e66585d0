/*
 * One selectable preference. Name, image and color are fixed at construction, while status and
 * checked have setters, so a list can change an item's selection on the same object in place.
 */
package com.mitefen.android.MiteFenApplication.mvp.user_preferences.model;

public class PreferencesModel {
    private String name;
    private String image;
    private String color;
    private String status;
    private boolean checked;

    public PreferencesModel(String name, String image, String color, String status, boolean checked) {
        this.name = name;
        this.image = image;
        this.color = color;
        this.status = status;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getColor() {
        return color;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status and checked are set independently and nothing here keeps them in step, so a caller
     * that shows both must update both.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
