/*
 * Pages slide images in a ViewPager, one page per entry in image_list, showing placeholders while
 * loading, when empty and on failure. Creating page 0 also builds a vmore.php URL from the first
 * sliderImg id and stores that id in helper.id, where FlipViewAdapter's share button reads it. It
 * then asks a hosting VideoImageActivity to load that URL through WebviewmethodCall.
 */
package com.mitefen.android.MiteFenApplication.mvp.video_image.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_image.model.ImageSliderModel;
import com.mitefen.android.MiteFenApplication.utils.helper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderAdapter extends PagerAdapter {
    private LayoutInflater layoutInflater;
    private List<ImageSliderModel> sliderImg;
    private Context context;
    private ArrayList<ImageSliderModel> image_list;
    private String url,final_url;
    ImageLoader imageLoader;
    DisplayImageOptions displayImageOptions;

    /**
     * image_list sets the page count and supplies the images. Only element 0 of sliderImg is used,
     * so it must be non-empty when page 0 is created.
     */
    public ImageSliderAdapter(Context context, List<ImageSliderModel> sliderImg,ArrayList<ImageSliderModel> image_list){
        this.sliderImg=sliderImg;
        this.context=context;
        this.image_list=image_list;
        url = "https://www.clinic-portal.example/en/vmore.php?";
        imageLoader = ImageLoader.getInstance();
        displayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.doctor_placeholder)
                .showImageForEmptyUri(R.drawable.place_holder)
                .showImageOnFail(R.drawable.no_image_placeholder)
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
    @Override
    public int getCount() {
        return image_list.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=layoutInflater.inflate(R.layout.video_image_slider,null);
        ImageView imageView = view.findViewById(R.id.imageView);
        // A null element in image_list throws here. The exception is printed, and the page is
        // still added with an empty image view.
        try {
            imageLoader.displayImage(image_list.get(position).getImage_url(), imageView, displayImageOptions);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The first page loads the slide's web page into the hosting activity
        if(position==0) {
            final_url = "";
            final_url=url+"id="+sliderImg.get(0).getId();
            helper.id="";
            helper.id=sliderImg.get(0).getId();
            // WebviewmethodCall is only called when the context is a VideoImageActivity.
            if (context instanceof VideoImageActivity) {
                ((VideoImageActivity)context).WebviewmethodCall(final_url);
               Log.d("slidesurl" ,final_url);
            }
        }
        // Page views are inserted at child index 0 of the container.
        container.addView(view,0);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
