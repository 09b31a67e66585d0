/*
 * Declares the reads and writes Room runs on MediRemiModel, MedicineTimingsModel, MedicineDB and
 * StatusModel; MediRemiDB hands out its implementation from getMediDao. Dates and times are stored
 * as TEXT, so every range and ordering below compares strings character by character.
 */
package com.mitefen.android.MiteFenApplication.mvp.medication_reminder;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MediRemiDao {

    /**
     * Both user and token must match; newest rows come first because ids only grow.
     */
    @Query("SELECT * FROM MediRemiModel WHERE user_id = :userId AND token = :token ORDER BY id DESC")
    List<MediRemiModel> getAll(String userId, String token);

    @Query("SELECT * FROM MedicineDB")
    List<MedicineDB> getAllMedicine();

    /**
     * Returns one object: null when no row has this token, and just one of the matching rows when
     * several do, since token is not unique.
     */
    @Query("SELECT * FROM MediRemiModel WHERE token = :token")
    MediRemiModel getRemiMedicine(String token);

    @Query("SELECT * FROM MedicineTimingsModel WHERE user_id = :userId AND med_id = :medId")
    List<MedicineTimingsModel> getAllTimings(String userId, String medId);

    @Update
    void updateData(MediRemiModel... medicine);


    /**
     * end_date >= currentDate is a text comparison, so it follows calendar order only for
     * zero-padded year-first dates. Because digits sort before letters, an end_date of Continuous
     * always passes, while an empty end_date never does.
     */
    @Query("SELECT id," +
            "med_name," +
            "start_date," +
            "end_date," +
            "dosage," +
            "mobile_number," +
            "reminder_for," +
            "notes," +
            "status," +
            "token " +
            "FROM MediRemiModel WHERE user_id = :userId AND end_date >= :currentDate")
    List<EditMedicineReminderModel> getFutureMedicineReminders(String userId, String currentDate);

    /**
     * Picks only open-ended reminders, whose end_date is empty or exactly Continuous, whatever the
     * current date.
     */
    @Query("SELECT id," +
            "med_name," +
            "start_date," +
            "end_date," +
            "dosage," +
            "mobile_number," +
            "reminder_for," +
            "notes," +
            "status," +
            "token " +
            "FROM MediRemiModel WHERE user_id = :userId AND (end_date = '' OR end_date = 'Continuous')")
    List<EditMedicineReminderModel> getTodayMedicineReminders(String userId);


    @Query("SELECT * FROM MediRemiModel WHERE id = :id")
    EditMedicineReminderModel getMedicineDetailsToEdit(String id);

    /**
     * BETWEEN includes both ends and, like the other date filters, compares text; results are
     * grouped by medicine through ORDER BY med_id.
     */
    @Query("SELECT * FROM StatusModel WHERE date BETWEEN :startDate  AND :endDate ORDER BY med_id")
    List<StatusModel> getMedicineStatus(String startDate, String endDate);

    @Query("UPDATE MediRemiModel SET status = :status WHERE id =:id")
    void update(String id, String status);

    @Query("DELETE FROM MediRemiModel WHERE id = :id")
    void delete(String id);

    @Query("SELECT * FROM MediRemiModel WHERE med_name = :med_name and user_id = :userId")
    MediRemiModel getMedicineDetails(String med_name, String userId);

    @Insert
    void insertTime(List<MedicineTimingsModel> medicineTimings);

    /**
     * Returns the new row's id; a model with id 0 has its id assigned by SQLite.
     */
    @Insert
    long insert(MediRemiModel medicine);

    @Insert
    long insertSatus(StatusModel statusModel);

    @Insert
    void insertMedicine(List<MedicineDB> medicineDB);

    /**
     * Matches StatusModel's own id, not med_id; SQLite column names ignore case, so TIME refers to
     * the time column.
     */
    @Query("SELECT * FROM StatusModel WHERE id = :id AND date = :date AND TIME = :time")
    StatusModel getStatus(Integer id, String date, String time);

    /**
     * Both keys sort ascending, date first and then time within a date.
     */
    @Query("SELECT * FROM StatusModel WHERE user_id = :userId ORDER BY date, time ASC")
    List<StatusModel> getCurrentMedicineStatus(String userId);

    @Query("SELECT * FROM StatusModel")
    List<StatusModel> getAllStatus();

    // med adherence
    @Query("SELECT * FROM StatusModel WHERE med_id = :medId GROUP BY date")
    List<StatusModel> calcAdherence(Integer medId);

    @Query("SELECT * FROM StatusModel WHERE user_id = :userId AND med_name = :medName ORDER BY id DESC")
    List<StatusModel> getCurrentMaxMedicineStatus(String userId, String medName);

    @Query("SELECT * FROM StatusModel WHERE med_id = :medId AND date = :date and user_id=:userId GROUP BY date")
    StatusModel getMedStatusForDate(Integer medId, String date, String userId);

    // med adherence
    @Query("SELECT * FROM StatusModel WHERE med_id = :medId GROUP BY date LIMIT 1")
    List<StatusModel> calcGroupAdherence(Integer medId);

    @Query("SELECT * FROM MediRemiModel WHERE id = :id")
    MediRemiModel getMedicineById(String id);

    // medication status data delete
    @Query("DELETE FROM StatusModel WHERE med_id = :id")
    void deleteStatus(Integer id);

    // medication timings delete
    @Query("DELETE FROM MedicineTimingsModel  WHERE med_id = :medId")
    void deleteTimings(Integer medId);

    @Query("UPDATE StatusModel SET status = :status, status_date = :statusDate, status_time = :statusTime  WHERE id = :id ")
    void updateStatus(String id, String status, String statusDate, String statusTime);
}
