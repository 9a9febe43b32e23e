/*
 * Builds one swipeable page per gig image and loads each picture with Glide from baseUrl joined to
 * the image's file name. instantiateItem inflates a page with an image view and a progress bar,
 * adds it to the pager container and returns the page itself as the key object. isViewFromObject
 * and destroyItem then compare against that same page and remove it.
 */
package com.torviro.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.ExpertGigDetail;
import com.torviro.ui.BaseActivity;
import com.torviro.util.PaymentConstants;

import java.util.List;

public class GigImagePagerAdapter extends PagerAdapter implements PaymentConstants {
    private BaseActivity activity;
    private LayoutInflater inflater;
    private List<ExpertGigDetail.GigImage> images;
    /**
     * Prefix joined directly to each imageName, so it must supply any trailing separator itself.
     */
    private String baseUrl;

    public GigImagePagerAdapter(BaseActivity activity, List<ExpertGigDetail.GigImage> images, String baseUrl) {
        this.activity = activity;
        this.images = images;
        this.baseUrl = baseUrl;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One page per image entry, including entries whose name is empty.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object is the page view returned by instantiateItem, so a plain identity check
        // is enough; the cast assumes the page root is a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated unattached and then added by hand below, since the pager needs the view added
        // before it is returned.
        View itemView = inflater.inflate(R.layout.item_gig_detail_pager, container, false);
        final ImageView imageView = itemView.findViewById(R.id.iv_gig_image_list);
        final ProgressBar progressBar = itemView.findViewById(R.id.progressBar);

        if (!TextUtils.isEmpty(images.get(position).imageName)) {
            // For example a baseUrl ending in "/gigs/" and an imageName of "a.jpg" load
            // "/gigs/a.jpg"; the logo shows while loading and on failure, and every cached form is
            // kept on disk.
            Glide.with(activity).load(baseUrl + images.get(position).imageName).
                    placeholder(R.drawable.ic_logo).
                    error(R.drawable.ic_logo).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The spinner is hidden on failure as well as success, so it never
                            // stays on screen once a load ends.
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide go on to show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide put the loaded image into the view as
                            // usual.
                            return false;
                        }
                    }).
                    into(imageView);
        } else {
            // With no file name no request is made; the app icon is shown in its place.
            imageView.setImageResource(R.mipmap.ic_launcher);
        }

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
}
