/*
 * Html.fromHtml calls getDrawable once for each img source and places the returned drawable in the
 * text at once. The picture itself loads later through Glide. When it arrives, the placeholder
 * drawable is filled and the TextView redrawn.
 */
package com.mitefen.android.MiteFenApplication.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the source of each img tag of an HTML text and shows it in the TextView once it arrives.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // An empty LevelListDrawable has zero bounds, so it takes no room in the text until the
        // image is added, and returning it lets parsing go on without waiting for the load.
        final LevelListDrawable holder = new LevelListDrawable();
        Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Level 1 maps only to the loaded picture, and the setLevel call below selects it.
                holder.addLevel(1, 1, resource);
                // The bounds come from the picture's own size, with no scaling to the TextView's
                // width.
                holder.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                holder.setLevel(1);
                // Setting the same text again makes the TextView lay out anew, so the image span
                // takes its new size.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }
}
