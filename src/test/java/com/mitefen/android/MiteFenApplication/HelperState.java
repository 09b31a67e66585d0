/*
 * Test-only reset. reset writes each helper field back to its declared starting value, because
 * static values carry from one test to the next in the same sandbox. Call it before any test that
 * reads or writes helper.
 */
package com.mitefen.android.MiteFenApplication;

import com.mitefen.android.MiteFenApplication.utils.helper;

/** helper's statics outlive a test in one Robolectric sandbox: this puts back their start values. */
public final class HelperState {
    private HelperState() {
    }

    public static void reset() {
        helper.check_key = "";
        helper.notification_check = "";
        helper.id = "";
        helper.flag_id = 0;
        helper.name = "";
        helper.image = "";
        helper.city_name = "";
        helper.category_id = "";
        helper.possible_symptoms_id = "";
        helper.latitude = "";
        helper.longitude = "";
        // null, not 0, because helper declares lang_type with no initializer.
        helper.lang_type = null;
        // Cleared rather than reassigned, so the lists stay the same instances helper created.
        helper.helper_all_fragments_entities.clear();
        helper.helper_disease_fragments_entities.clear();
        helper.helper_procedure_fragments_entities.clear();
        helper.helper_first_aid_fragments_entities.clear();
        helper.helper_blogs_fragments_entities.clear();
    }
}
