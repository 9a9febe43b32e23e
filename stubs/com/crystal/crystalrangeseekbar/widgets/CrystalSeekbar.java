// Replacement of Crystal Range Seekbar's CrystalSeekbar, which no registry serves: a single-thumb
// slider over a float range, built on the platform SeekBar. The setters only store; apply() moves
// the thumb to the start value and tells the listener, as the library does.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

public class CrystalSeekbar extends SeekBar {
    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue = 0f;
    private OnSeekbarChangeListener listener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.valueChanged(Math.round(minValue + progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public CrystalSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    public CrystalSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    public CrystalSeekbar setMinStartValue(float value) {
        minStartValue = value;
        return this;
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.listener = listener;
    }

    /** Applies the range and the start value (clamped into the range) and reports the value. */
    public void apply() {
        float start = Math.max(minValue, Math.min(maxValue, minStartValue));
        setMax(Math.round(maxValue - minValue));
        setProgress(Math.round(start - minValue));
        if (listener != null) {
            listener.valueChanged(Math.round(start));
        }
    }

    /** The selected value, the slider's position in its range. */
    public Number getSelectedMinValue() {
        return Math.round(minValue + getProgress());
    }
}
