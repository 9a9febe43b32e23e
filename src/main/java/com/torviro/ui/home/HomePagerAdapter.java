/*
 * Feeds a ViewPager with one inflated page per HomePageItem, each showing an icon, a title and
 * underlined details text. instantiateItem adds each page view to the container and destroyItem
 * removes it. The view itself serves as the page key, which is why isViewFromObject compares by
 * identity. Tapping the details text triggers an action chosen by the string it displays.
 */
package com.torviro.ui.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.BaseActivity;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;

public class HomePagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<HomePageItem> items;

    /**
     * The list is held by reference, not copied. Click handling casts the context to BaseActivity
     * for the tab and link actions.
     */
    HomePagerAdapter(Context context, ArrayList<HomePageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R
                .layout.home_page_item, container, false);
        ImageView imageView = view.findViewById(R.id.img_icon);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDetails = view.findViewById(R.id.tv_details);

        HomePageItem item = items.get(position);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, item.iconRes));
        tvTitle.setText(item.title);
        tvDetails.setText(item.details);
        tvDetails.setPaintFlags(tvDetails.getPaintFlags() | Paint
                .UNDERLINE_TEXT_FLAG);
        // The first page always hides its details text, so it can't be tapped; every other page
        // shows it.
        if (position == 0) {
            tvDetails.setVisibility(View.GONE);
        } else {
            tvDetails.setVisibility(View.VISIBLE);
        }
        tvDetails.setOnClickListener(v -> {
            handleClick(tvDetails, v);
        });

        container.addView(view);
        return view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 93% of the pager width, so the edge of the next page stays visible.
        return 0.93f;
    }

    /**
     * Compares the displayed text, ignoring case, with three localized strings in order, and the
     * first match wins: offer details selects tab 2, chat now opens the Intercom message composer,
     * and read more opens a web page in a tab. Text matching none of them does nothing.
     */
    private void handleClick(TextView tvDetails, View v) {
        if (tvDetails.getText().toString().equalsIgnoreCase(context.getString
                (R.string.offer_details))) {
            ((BaseActivity) context).selectTab(2);
        } else if (tvDetails.getText().toString().equalsIgnoreCase(context
                .getString(R.string.chat_now))) {
            Intercom.client().displayMessageComposer();
        } else if (tvDetails.getText().toString().equalsIgnoreCase(context
                .getString(R.string.read_more))) {
            ((BaseActivity) context).openUrlInTab("https://www.company.example/privacy-policy");
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // The page count follows the list's current size.
        return items.size();
    }
}
