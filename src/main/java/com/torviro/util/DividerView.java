/*
 * Draws a single dashed line down the view's horizontal centre, from top to bottom, with one Paint
 * that setColor changes.
 */
package com.torviro.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dotted vertical line (the connector between the numbered steps of "how it works") whose colour
 * the list sets per step.
 */
public class DividerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The width of 4 and the dashes and gaps of 8 are raw pixels, not dp, so they look finer
        // on denser screens.
        paint.setStrokeWidth(4);
        paint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
        paint.setColor(0xFF9E9E9E);
    }

    public void setColor(int color) {
        paint.setColor(color);
        // Changing the paint alone doesn't redraw the view; invalidate schedules onDraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        canvas.drawLine(x, 0, x, getHeight(), paint);
    }
}
