package com.mitefen.android.MiteFenApplication.utils;

public class ConstantHelper {
    /**
     * Folder of the files that the app stores, such as the pictures attached to reminders.
     */
    public static final String LOCAL_STORAGE_PATH = "/data/data/com.mitefen.android.MiteFenApplication/files/";
}
