/*
 * Room result type: the DAO reads a MediRemiModel row into mediRemiModel and fills timingsModels
 * through the setters, so both fields need their getter and setter pair.
 */
package com.mitefen.android.MiteFenApplication.mvp.medication_reminder;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A medicine row together with every MedicineTimingsModel row whose med_id is its id.
 */
public class EditMedicineReminderModel {
    @Embedded
    private MediRemiModel mediRemiModel;

    /**
     * In MediRemiDao_Impl a medicine with no timing rows gets an empty list here, never null.
     */
    @Relation(parentColumn = "id", entityColumn = "med_id")
    private List<MedicineTimingsModel> timingsModels;

    public MediRemiModel getMediRemiModel() {
        return mediRemiModel;
    }

    public void setMediRemiModel(MediRemiModel mediRemiModel) {
        this.mediRemiModel = mediRemiModel;
    }

    public List<MedicineTimingsModel> getTimingsModels() {
        return timingsModels;
    }

    public void setTimingsModels(List<MedicineTimingsModel> timingsModels) {
        this.timingsModels = timingsModels;
    }
}
