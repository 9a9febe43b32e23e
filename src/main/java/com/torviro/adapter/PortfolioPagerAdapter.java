/*
 * Pages through a portfolio's files in a ViewPager, one image page per file. instantiateItem
 * inflates a page, starts a Glide load of the base URL plus the file's path into the page's image
 * view, and adds the page to the container. The page's root view is the key the pager keeps;
 * isViewFromObject compares against it and destroyItem removes it. Each page's progress bar is
 * hidden once loading ends, whether the load succeeds or fails.
 */
package com.torviro.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.Portfolios;
import com.torviro.ui.BaseActivity;
import com.torviro.util.PaymentConstants;

import java.util.List;

public class PortfolioPagerAdapter extends PagerAdapter implements PaymentConstants {
    private LayoutInflater inflater;
    private BaseActivity activity;
    /**
     * Must not be null, because getCount reads its size directly.
     */
    private List<Portfolios.PortfolioFiles> portfolioFiles;
    /**
     * Joined to each file's path by plain concatenation, so "img/" and "a.jpg" give "img/a.jpg";
     * no separator is added.
     */
    private String imageBaseUrl;

    public PortfolioPagerAdapter(BaseActivity activity, List<Portfolios.PortfolioFiles> portfolioFiles, String imageBaseUrl) {
        this.activity = activity;
        this.portfolioFiles = portfolioFiles;
        this.imageBaseUrl = imageBaseUrl;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return portfolioFiles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires the page layout's root to be a RelativeLayout, and that root is the
        // key instantiateItem returns.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.item_image_portfolio, container, false);

        RoundedImageView imgDisplay = itemView.findViewById(R.id.image);
        final ProgressBar progressBar = itemView.findViewById(R.id.progressBar2);

        // The launcher icon shows while loading. ALL caches both the downloaded source and the
        // decoded result on disk.
        RequestBuilder builder = Glide.with(activity)
                .load(imageBaseUrl + portfolioFiles.get(position).path)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // Returning false lets Glide go on with its normal failure handling on the image
                // view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // Returning false lets Glide put the drawable into the image view itself.
                return false;
            }
        }).into(imgDisplay);

        // The pager does not attach the page, so it has to be added here before it is returned.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same root view that instantiateItem added and returned.
        container.removeView((RelativeLayout) object);
    }
}
