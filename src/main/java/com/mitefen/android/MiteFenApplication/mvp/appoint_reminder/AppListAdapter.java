/*
 * Shows appointment reminders in a RecyclerView, with each row giving what the appointment is for,
 * its time and date, an attached image, and a status icon and label. The list starts empty and is
 * filled through setWords, which also redraws every row; until then the row count is zero. Tapping
 * a row opens the status edit screen with every reminder field copied into a bundle of strings.
 */
package com.mitefen.android.MiteFenApplication.mvp.appoint_reminder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.utils.ConstantHelper;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.WordViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Held by reference from setWords; null means nothing has been loaded yet.
     */
    private List<AppRemiModel> mWords; // Cached copy of words
    Context context;
    TextView textView;


    public AppListAdapter(Context context, TextView tv) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.textView = tv;
    }

    @NonNull
    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.app_list_item, parent, false);
        return new WordViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WordViewHolder holder, int position) {
        // Without loaded data the row is left as inflated.
        if (mWords != null) {
            AppRemiModel current = mWords.get(position);
            // The separator view is hidden on every row.
            holder.v.setVisibility(View.GONE);
            holder.wordMedView.setText(current.getAppointment_for());
            // For example, a time of "10:30" shows as "10:30 On ", and the date appears in the
            // next view.
            holder.wordDosView.setText(current.getAppointment_time() + " On ");
            holder.wordTimeView.setText(current.getAppointment_date());
            if (current.getFile()!=null && !current.getFile().contains("drawable://")){
                Glide.with(context).load(ConstantHelper.LOCAL_STORAGE_PATH + current.getFile()).into(holder.imView);
            }else{
                holder.imView.setImageResource(R.drawable.no_image_placeholder);
            }

            // "go" maps to a tick and Done, "skip" to a close icon and Missed, and "snooze" to a
            // pending icon. Any other value, including an empty one, shows Scheduled. The
            // comparison is case-sensitive, so "Go" falls through to Scheduled.
            if (current.getStatus().equals("go")){
                holder.status.setImageResource(R.drawable.tick);
                holder.appStatus.setText("Done");
            }else if (current.getStatus().equals("skip")){
                holder.status.setImageResource(R.drawable.close);
                holder.appStatus.setText("Missed");
            }else if(current.getStatus().equals("snooze")){
                // Snooze shows the layout's own label, so a recycled row does not keep another status.
                holder.status.setImageResource(R.drawable.ic_pending);
                holder.appStatus.setText(R.string.app_status_snoozed);
            }else{
                holder.status.setImageResource(R.drawable.ic_error_outline_black_24dp);
                holder.appStatus.setText("Scheduled");
            }

            // The listener captures the reminder from this bind, so it opens the record shown, not
            // one looked up again at click time.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent editApp = new Intent(context,EditAppStatusActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("test",current.getAppointment_for());
                    bundle.putString("apptime",current.getAppointment_time());
                    bundle.putString("appdate",current.getAppointment_date());
                    bundle.putString("doctorname",current.getDoctor_clinic_name());
                    bundle.putString("address",current.getAddress());
                    bundle.putString("remind_date",current.getReminder_date());
                    bundle.putString("remind_time",current.getReminder_time());
                    // String.valueOf turns a null notes, status or file into the text "null"
                    // inside the bundle.
                    bundle.putString("id",String.valueOf(current.getId()));
                    bundle.putString("notes",String.valueOf(current.getNotes()));
                    bundle.putString("status",String.valueOf(current.getStatus()));
                    bundle.putString("file",String.valueOf(current.getFile()));
                    editApp.putExtras(bundle);
                    context.startActivity(editApp);
                }
            });

        }
    }

    /**
     * Replaces the whole list reference and redraws all rows, since there is no finer-grained
     * change notification.
     */
    public void setWords(List<AppRemiModel> words){
        mWords = words;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mWords != null)
            return mWords.size();
        else return 0;
    }

    /**
     * Caches the row's views once per inflated layout so binding only sets their values.
     */
    class WordViewHolder extends RecyclerView.ViewHolder {
        private final TextView wordMedView,wordDosView,wordTimeView;
        private final CardView cardView;
        private final ImageView status,imView;
        private final TextView appStatus;
        private final View v;

        private WordViewHolder(View itemView) {
            super(itemView);
            wordMedView = itemView.findViewById(R.id.tvMedName);
            wordDosView = itemView.findViewById(R.id.tvDosage);
            wordTimeView = itemView.findViewById(R.id.tv2);
            cardView = itemView.findViewById(R.id.cv);
            status = itemView.findViewById(R.id.imStatus);
            imView=itemView.findViewById(R.id.imView);
            v = itemView.findViewById(R.id.view);
            appStatus = itemView.findViewById(R.id.tvStatus);


        }
    }
}
