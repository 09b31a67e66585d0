/*
 * Declares an empty model class with no fields or methods.
 */
package com.mitefen.android.MiteFenApplication.mvp.appoint_reminder;

public class AppListModel {
}
