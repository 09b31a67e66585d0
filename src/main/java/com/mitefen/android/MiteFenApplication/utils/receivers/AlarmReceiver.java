/*
 * Schedules and delivers local reminder alarms for medicines and appointments, and posts a
 * notification when one fires. onReceive branches on the "type" extra. A medicine alarm loads the
 * medicine row in FetchData and then posts a notification. A "night" alarm runs
 * GetAppointmentReminder, which rebuilds the reminder table from today's appointments and medicine
 * timings. The medicine, appointment and other branches (but not "night") also run GetReminder,
 * which asks the reminder table for the entry for the current minute and arms one exact alarm for
 * it through setAlarm. When no entry comes back, a "night" alarm is armed for the next midnight.
 * Instance fields set by onReceive and FetchData carry the context and medicine details into
 * getNotificationBuilder, and a static counter supplies notification ids.
 */
package com.mitefen.android.MiteFenApplication.utils.receivers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiModel;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppReminderModel;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.EditAppStatusActivity;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.EditMedicineReminderModel;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.EditMedicineStatusActivity;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.MediRemiDB;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.MediRemiModel;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.StatusModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set by onReceive or callAlarm before any task starts; setAlarm, the notification methods and
     * the AsyncTasks all read it later.
     */
    Context context;
    /**
     * Used both when creating the channel and when building the notification, so on Android O and
     * later each notification is posted to this channel.
     */
    private final static String C_ID = "not_channel";    //Notification Channel ID
    private final static String CHANNEL_NAME = "doctorsaab";    //Notification Channel name
    /**
     * Static and starting at 0, it is incremented after every notify, so notifications posted in
     * the same process get ids 0, 1, 2 and so on instead of replacing one another.
     */
    private static int NOTIFICATION_ID;
    /**
     * taskName comes from the "alarm" extra and becomes the notification text; type comes from the
     * "type" extra and chooses the branch in onReceive and getNotificationBuilder.
     */
    String taskName,type;
    /**
     * onReceive and setAlarm match these three values ignoring case, but getNotificationBuilder
     * compares exact literals.
     */
    public static String appointment="appointment";
    public static String medicine="medicine";
    public static String night="night";
    final SimpleDateFormat date_new = new SimpleDateFormat(("yyyy-MM-dd"), Locale.getDefault());


    // MEDICINE DETAIL VARIABLES
    String id,user_id,med_name,dosage,date,file,notes,notification_status,action;
    /**
     * Parsed from the intent's id string in FetchData and cast to int when the status row is
     * built.
     */
    long med_id;
    private NotificationManager notificationManager;
    /**
     * Database singleton fetched in onReceive or callAlarm; every AsyncTask below reaches its DAOs
     * through it.
     */
    private MediRemiDB mediRemiDB;
    /**
     * Only GetAppointmentReminder reads it, for the stored user_id.
     */
    SharedPreferences prefs;



    /**
     * Fires for every alarm armed by setAlarm. The intent extras decide the work, and an intent
     * without a "type" extra does nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Stored before any task starts because the tasks use the context after this method has
        // returned.
        this.context=context;
        mediRemiDB = MediRemiDB.getInstance(context);
        prefs=context.getApplicationContext().getSharedPreferences("MyPrefsFile",Context.MODE_PRIVATE);
        taskName = intent.getStringExtra("alarm");
        type = intent.getStringExtra("type");

        if (type!=null){
            // The medicine notification is posted from FetchData.onPostExecute rather than here,
            // so the medicine fields are filled in before getNotificationBuilder reads them.
            if (type.equalsIgnoreCase(medicine)) {
                try {
                    new FetchData(intent.getStringExtra("id")).execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Arms the alarm for the next reminder so the chain of alarms continues after
                    // this one fires.
                    new GetReminder().execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (type.equalsIgnoreCase(night)) {
                // The midnight alarm rebuilds the reminder table, and that task then arms the next
                // alarm itself.
                new GetAppointmentReminder().execute();
            }
            else {

                try {
                    new GetReminder().execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Without an "id" extra the field keeps its previous value, which the appointment
                // intent then carries as id_pk.
                if (intent.hasExtra("id"))
                    id = intent.getStringExtra("id");

                // The channel and the notificationManager field must be set up before
                // sendNotification, which uses that field.
                createNotChannel();
                sendNotification();
            }
        }

    }

    /**
     * Gets the NotificationManager on every API level, but creates the high-importance channel
     * only on O and later, where a notification needs a channel to be shown.
     */
    public void createNotChannel() {

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create notification channel
            NotificationChannel notificationChannel = new NotificationChannel(C_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setDescription("Notification");
            // Durations in milliseconds: the first value is the wait before vibrating, then
            // vibration and pauses alternate.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Needs createNotChannel to have run first, because notificationManager is only assigned
     * there.
     */
    public void sendNotification() {

        NotificationCompat.Builder builder = getNotificationBuilder();
        notificationManager.notify(NOTIFICATION_ID, builder.build());
        NOTIFICATION_ID++;
    }

    /**
     * Builds the notification
     *
     * @returns builder
     */
    public NotificationCompat.Builder getNotificationBuilder() {

        //Notification Click intent

        Intent notificationIntent = null;
        // An exact, case-sensitive match on the type extra. Appointment notifications open
        // EditAppStatusActivity with the stored id as id_pk.
        if (type.equals("appointment")) {
            notificationIntent = new Intent(context, EditAppStatusActivity.class);
            notificationIntent.putExtra("id_pk", id);
            notificationIntent.putExtra("type", appointment);
        }
        else if (type.equals("medicine")){

            // The current moment is formatted twice: for example 14:05 becomes "02:05 PM" with
            // hh:mm a, and the date becomes yyyy-MM-dd. Both strings go into the status row and
            // into the activity extras.
            Calendar cal = Calendar.getInstance();

            final SimpleDateFormat time_12 = new SimpleDateFormat(("hh:mm a"), Locale.getDefault());
            final SimpleDateFormat date_new = new SimpleDateFormat(("yyyy-MM-dd"), Locale.getDefault());
            String time=time_12.format(cal.getTime());
            String date=date_new.format(cal.getTime());

            // Records an "init" status row for this medicine, using the same date and time strings
            // that are passed to EditMedicineStatusActivity below.
            StatusModel statusModel=new StatusModel(0,user_id,med_name,dosage,(int) med_id,date,time,"",file,notes,"","","init");
            // The insert runs in the background, so the notification is built without waiting for
            // the row to be written.
            new InsertData(statusModel).execute();

            notificationIntent = new Intent(context, EditMedicineStatusActivity.class);


            notificationIntent.putExtra("m_id", String.valueOf(med_id));
            notificationIntent.putExtra("time", time);
            notificationIntent.putExtra("type", medicine);
            notificationIntent.putExtra("date", date);
            // Lets EditMedicineStatusActivity know it was opened from this notification.
            notificationIntent.putExtra("isFromNotification", true);

        }

        // Make sure to use setFlags() to transfer the Intent flags
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        /**
         * Set the alert options, icon, title and detail message
         */
        int requestID = (int) System.currentTimeMillis();
        // The request code comes from the current millis truncated to int, so each notification
        // gets its own PendingIntent. If two notifications shared a code, FLAG_UPDATE_CURRENT
        // would overwrite the earlier one's extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        return new NotificationCompat.Builder(context, C_ID)
                .setAutoCancel(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.logo_new)
                .setTicker(CHANNEL_NAME)
                .setNumber(10)

                .setContentTitle("Reminder")
                .setContentText(taskName)
                .setContentIntent(contentIntent)
                .setContentInfo("Info");
    }

    /**
     * Lets other code re-arm the next alarm without a broadcast. It sets only the context and
     * database, so prefs stays unset on this path and only GetReminder runs.
     */
    public void callAlarm(Context context){

        this.context=context;
        mediRemiDB = MediRemiDB.getInstance(context);
        try {
            new GetReminder().execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //SET ALARM FUNCTION
    private void setAlarm(String r,String a_name,String a_id,String a_type) {

        Log.e("Next r : ",r);
        Log.e("Type :",a_type);
        // The reminder's date_time and the midnight fallback both use this pattern, for example
        // "... 20:30:00". A string that fails to parse goes to the catch below and no alarm is
        // set.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        Date date = null;
        try {
              date = sdf.parse(r);
              long alt_millis=date.getTime();

            // The three branches differ only in their extras. A night alarm carries just the type,
            // because the receiver rebuilds everything else when it fires.
            if (a_type.equalsIgnoreCase(night)){


                Intent intent = new Intent(context, AlarmReceiver.class);
                intent.putExtra("type", night);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A request code from the current time gives each alarm a separate PendingIntent,
                // so arming a new alarm does not replace one already pending.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent,PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager alarmmanager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                // On Android M and later, setExactAndAllowWhileIdle lets the alarm fire while the
                // device is in Doze; older versions use setExact.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmmanager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,alt_millis,pendingIntent);
                } else {
                    alarmmanager.setExact(AlarmManager.RTC_WAKEUP,alt_millis,pendingIntent);
                }

            }
            else if (a_type.equalsIgnoreCase(medicine)){

                // "alarm" becomes the notification text and "id" is the medicine id that FetchData
                // looks up and parses as a long.
                Intent intent = new Intent(context, AlarmReceiver.class);
                intent.putExtra("alarm",a_name);
                intent.putExtra("type", medicine);
                intent.putExtra("id", a_id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent,PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager alarmmanager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmmanager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,alt_millis,pendingIntent);
                } else {
                    alarmmanager.setExact(AlarmManager.RTC_WAKEUP,alt_millis,pendingIntent);
                }

            }
            else if (a_type.equalsIgnoreCase(appointment)){

                Log.e("Appointment Set: ", String.valueOf(alt_millis));

                // The appointment id travels as "id" and is forwarded to EditAppStatusActivity as
                // id_pk when the notification is built.
                Intent intent = new Intent(context, AlarmReceiver.class);
                intent.putExtra("alarm",a_name);
                intent.putExtra("type", appointment);
                intent.putExtra("id", a_id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent,PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager alarmmanager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmmanager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,alt_millis,pendingIntent);
                } else {
                    alarmmanager.setExact(AlarmManager.RTC_WAKEUP,alt_millis,pendingIntent);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // FETCH DATA
    private class FetchData extends AsyncTask<String, Void, MediRemiModel> {
        private String medicineId;
        private String n_status ="";
        private long id;

        FetchData(String medicineId) {
            this.medicineId = medicineId;
        }

        @Override
        protected MediRemiModel doInBackground(String... params) {

            // Runs off the main thread. A null result still leads to a notification in
            // onPostExecute, just without new medicine fields.
            MediRemiModel medicineRow = mediRemiDB.getMediDao().getMedicineById(medicineId);

                // The current minute is padded with ":00", for example 08:30 becomes "...
                // 08:30:00", matching the seconds-zeroed timestamps used for reminders.
                SimpleDateFormat simpleDateFormat  = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                String a_date = simpleDateFormat.format(Calendar.getInstance().getTime())+":00";

                n_status = mediRemiDB.getReminderDao().getReminderStatus(a_date, medicineId);

            return medicineRow;
        }
        @Override
        protected void onPostExecute(MediRemiModel medicineRow) {

            // If the row is missing, the medicine fields are not filled here, yet the notification
            // is still posted below.
            if (medicineRow!=null) {

                Log.e("Med id", medicineId);
                Log.e("Med name", medicineRow.getMed_name());
                Log.e("Med dosage", medicineRow.getDosage());
                Log.e("Med date", medicineRow.getStart_date());
                Log.e("Med file", medicineRow.getFile());
                Log.e("Med notes", medicineRow.getNotes());

                // The medicine id string from the intent must parse as a long.
                med_id = Long.parseLong(medicineId);
                med_name = medicineRow.getMed_name();
                dosage = medicineRow.getDosage();
                date = medicineRow.getStart_date();
                file = medicineRow.getFile();
                notes = medicineRow.getNotes();
                user_id = medicineRow.getUser_id();

                notification_status=n_status;
            }
            // This is the only place the medicine-path notification is posted, and it comes after
            // the fields above are set.
            createNotChannel();
            sendNotification();
        }

    }

    // InsertData DATA
    private class InsertData extends AsyncTask<String, Void, Boolean> {

        private StatusModel statusModel;
        private long id;

        InsertData(StatusModel statusModel) {
            this.statusModel = statusModel;
        }

        @Override
        protected Boolean doInBackground(String... params) {

            // Keeps the id returned by the DAO only for the log in onPostExecute; the method
            // always reports true.
            id = mediRemiDB.getMediDao().insertSatus(statusModel);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean inserted) {

            if (inserted){
                Log.e("id",String.valueOf(id));
            }
        }
    }

    // GET REMINDERS
    class GetReminder extends AsyncTask<String, Void, AppReminderModel> {
        /**
         * Queries the reminder DAO with the current minute, formatted as yyyy-MM-dd HH:mm plus
         * ":00".
         */
        @Override
        protected AppReminderModel doInBackground(String... params) {

            Date currentTime = Calendar.getInstance().getTime();

            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

            Log.e("Local Reminder : ", date.format(currentTime.getTime()) + ":00");


            return mediRemiDB.getReminderDao().getNextReminderByTime(date.format(currentTime.getTime()) + ":00");
        }

        @Override
        protected void onPostExecute(AppReminderModel appointModel) {
            super.onPostExecute(appointModel);
            try {
                if (appointModel!=null){

                    Log.e("Reminder Data",appointModel.getReminder_date());
                    Log.e("Reminder Time", appointModel.getReminder_time());
                    Log.e("Created Time", appointModel.getDate_time());
                    // Arms an exact alarm at the returned reminder's date_time, carrying its name,
                    // id and type.
                    setAlarm(appointModel.getDate_time(),appointModel.getName(),appointModel.getPk_id(),appointModel.getType());

                }else {

                    Log.e("Status : ","No reminder next");

                    // If nothing comes back, the fallback is midnight tomorrow: a run at 22:15
                    // arms a night alarm for the next day at " 00:00:00", which later triggers
                    // GetAppointmentReminder.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 1);
                    Date currentTime = calendar.getTime();

                    SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String a=date.format(currentTime.getTime()) + " 00:00:00";
                    Log.e("Current Reminder : ", date.format(currentTime.getTime())+ " 00:00:00");


                    setAlarm(a,"","",night);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    // GET APPOINTMENT REMINDERS
    class GetAppointmentReminder extends AsyncTask<String, Void, AppReminderModel> {
        /**
         * Rebuilds the reminder table from scratch and returns the DAO's answer for the current
         * minute, for onPostExecute to schedule.
         */
        @Override
        protected AppReminderModel doInBackground(String... params) {


            // Called before insertAll below, so this run's list is written after the DAO's delete
            // rather than added to old entries.
            mediRemiDB.getReminderDao().delete();

            Date cal = Calendar.getInstance().getTime();

            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

            Log.e("Current Reminder : ", date.format(cal.getTime()));


            // Appointment reminders are fetched with the current minute string in the same
            // ":00"-padded form.
            List<AppRemiModel> appointModel = mediRemiDB.getAppDao().getReminderByDate(date.format(cal.getTime())+":00");

            List<AppReminderModel> medi=new ArrayList<>();
            for (int i=0;i<appointModel.size();i++){

                // Each appointment becomes a reminder row: its numeric id is stored as a string
                // pk_id, and the doctor or clinic name becomes the reminder name.
                medi.add(new AppReminderModel(0,appointModel.get(i).getUser_id(),appointModel.get(i).getType(),String.valueOf(appointModel.get(i).getId()),appointModel.get(i).getDoctor_clinic_name(),appointModel.get(i).getReminder_date(),appointModel.get(i).getReminder_time(),appointModel.get(i).getCreatedTime(),appointModel.get(i).getStatus()));
            }


            //             SETTING DATA IN DATABASE TILL NEXT REMINDER
            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
             SimpleDateFormat c_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            SimpleDateFormat date_r = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat dd_new = new SimpleDateFormat("MMM dd,yyyy", Locale.getDefault());

            // Today's date, which is joined to each 12-hour timing string before parsing.
            String date_new=c_date.format(currentTime);

            // Medicine reminders are looked up for the signed-in user, whose id the app keeps in
            // MyPrefsFile as user_id.
            List<EditMedicineReminderModel> modelList=mediRemiDB.getMediDao().getTodayMedicineReminders(prefs.getString("user_id", ""));
            // The weekday is formatted in English whatever the device language, so it can be
            // compared, ignoring case, with the stored day names of the timings.
            String day = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(currentTime);

            for (int j = 0; j < modelList.size(); j++){

                for (int i=0;i<modelList.get(j).getTimingsModels().size();i++){

                    try {

                        // For example, today's date plus "08:30 PM" parses with hh:mm a and is
                        // reformatted as "... 20:30:00", the form setAlarm parses. A timing that
                        // fails to parse is skipped by the catch.
                        SimpleDateFormat dd_new1 = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());
                        SimpleDateFormat date_full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                        Date date111=dd_new1.parse(date_new+ " "+modelList.get(j).getTimingsModels().get(i).getTime());

                        String final_date="";
                        // final_date stays empty only if parse returns null without throwing.
                        if (date111!=null){

                            final_date=date_full.format(date111);
                        }

                        // Only timings marked "everyday" or matching today's weekday are added.
                        // Both kinds get the medicine type, the medicine id as pk_id, and today's
                        // date in "MMM dd,yyyy" as the reminder date.
                        if (modelList.get(j).getTimingsModels().get(i).getDay().equalsIgnoreCase("everyday")) {

                            medi.add(new AppReminderModel(0, modelList.get(j).getMediRemiModel().getUser_id(),
                                    medicine,String.valueOf(modelList.get(j).getMediRemiModel().getId()),
                                    modelList.get(j).getMediRemiModel().getMed_name(),
                                    dd_new.format(currentTime),
                                    modelList.get(j).getTimingsModels().get(i).getTime(),
                                    final_date,""));
                        }

                        else if (modelList.get(j).getTimingsModels().get(i).getDay().equalsIgnoreCase(day)) {

                            medi.add(new AppReminderModel(0, modelList.get(j).getMediRemiModel().getUser_id(),
                                    medicine,String.valueOf(modelList.get(j).getMediRemiModel().getId()),
                                    modelList.get(j).getMediRemiModel().getMed_name(),
                                    dd_new.format(currentTime),
                                    modelList.get(j).getTimingsModels().get(i).getTime(),
                                    final_date,""));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            Log.e("Current Reminder : ", date1.format(currentTime.getTime()));
            // Appointment and medicine reminders are inserted together, then the same DAO query
            // used by GetReminder picks the one to schedule.
            mediRemiDB.getReminderDao().insertAll(medi);

            return mediRemiDB.getReminderDao().getNextReminderByTime(date1.format(currentTime.getTime())+":00");
        }

        @Override
        protected void onPostExecute(AppReminderModel appointModel) {
            super.onPostExecute(appointModel);
            try {
                if (appointModel!=null){

                    Log.e("Next Reminder Data",appointModel.getReminder_date());
                    Log.e("Next Reminder Time", appointModel.getReminder_time());
                    Log.e("Next Reminder Time", appointModel.getDate_time());
                    // pk_id is passed through String.valueOf before becoming the "id" extra of the
                    // alarm.
                    setAlarm(appointModel.getDate_time(),appointModel.getName(),String.valueOf(appointModel.getPk_id()),appointModel.getType());
                }else {

                    Log.e("Status : ","No reminder next");


                    // Same fallback as in GetReminder: with no next reminder, a night alarm is
                    // armed for the next midnight so the rebuild runs again.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 1);
                    Date currentTime = calendar.getTime();

                    SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String a=date.format(currentTime.getTime()) + " 00:00:00";
                    Log.e("Current Reminder : ", date.format(currentTime.getTime())+ " 00:00:00");

                    setAlarm(a,"","",night);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
