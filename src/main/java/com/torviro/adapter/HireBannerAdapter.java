/*
 * Feeds a ViewPager one inflated page per HireList item, colouring each page from the item and
 * showing its name and amount. The pager drives the calls. instantiateItem adds a page to the
 * container and returns that same view as the page's key. destroyItem removes it, and
 * isViewFromObject matches page and key by identity.
 */
package com.torviro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.HireList;

import java.util.List;

/**
 * The pages of the Home tab's hire banner: each offer's text and amount on its own colour.
 */
public class HireBannerAdapter extends PagerAdapter {
    private final Context context;
    private final List<HireList> items;

    public HireBannerAdapter(Context context, List<HireList> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HireList item = items.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_hire_banner, container, false);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // one missing its leading #, so a bad colour in the data stops the page from being built.
        page.setBackgroundColor(Color.parseColor(item.color));
        ((TextView) page.findViewById(R.id.txt_hire_name)).setText(item.name);
        ((TextView) page.findViewById(R.id.txt_hire_amount)).setText(item.amount);
        // The pager expects instantiateItem to add the page itself; returning it without adding it
        // would leave it off screen.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because the page view itself is the key that instantiateItem returned.
        return view == object;
    }
}
