/*
 * Process-wide static fields through which one screen hands values to the next: a screen writes
 * them before starting another, and the next one reads them. Values last until they are
 * overwritten or the process ends. HelperState.reset restores the starting values between tests.
 */
package com.mitefen.android.MiteFenApplication.utils;

import com.mitefen.android.MiteFenApplication.mvp.search_result.model.ResultsValue;

import java.util.ArrayList;

/**
 * Values that one screen sets and the next screen reads.
 */
public class helper {
    public static String check_key = "";
    public static String notification_check = "";
    public static String id = "";
    /**
     * flag_id starts at 0 while lang_type starts null, so unboxing lang_type before anything sets
     * it throws NullPointerException.
     */
    public static Integer flag_id = 0;
    public static String name = "";
    public static String image = "";
    public static String city_name = "";
    public static String category_id = "";
    public static String possible_symptoms_id = "";
    public static String latitude = "";
    public static String longitude = "";
    public static Integer lang_type;

    /**
     * One list per search result tab: all, disease, procedure, first aid and blogs.
     * HelperState.reset clears them in place, so a reference held elsewhere stays the same live
     * list.
     */
    public static ArrayList<ResultsValue> helper_all_fragments_entities = new ArrayList<>();
    public static ArrayList<ResultsValue> helper_disease_fragments_entities = new ArrayList<>();
    public static ArrayList<ResultsValue> helper_procedure_fragments_entities = new ArrayList<>();
    public static ArrayList<ResultsValue> helper_first_aid_fragments_entities = new ArrayList<>();
    public static ArrayList<ResultsValue> helper_blogs_fragments_entities = new ArrayList<>();
}
