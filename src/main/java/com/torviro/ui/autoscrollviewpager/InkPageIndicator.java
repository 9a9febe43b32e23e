/*
 * Draws one circle for each adapter page as a centred row, and redraws when the pager reports a
 * newly selected page. No dots appear until setViewPager has been called.
 */
package com.torviro.ui.autoscrollviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a pager, the current page's dot filled.
 */
public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Index of the filled dot, updated by onPageSelected.
     */
    private int current;

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected.setColor(Color.DKGRAY);
        unselected.setColor(Color.LTGRAY);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(this);
        current = pager.getCurrentItem();
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // With no pager or no adapter, nothing is drawn.
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        float radius = getHeight() / 3f;
        // Each dot takes three radii of width, its diameter plus a gap of one radius, and the row
        // is centred. A view 30px high and 300px wide with 4 pages gives radius 10, a 120px row
        // starting at 90, and centres at 105, 135, 165 and 195.
        float start = (getWidth() - count * radius * 3) / 2;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + radius * (3 * i + 1.5f), getHeight() / 2f, radius, i == current ? selected : unselected);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
