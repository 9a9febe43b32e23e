/*
 * Base binding for a location form with country, state and city inputs, a location button and an
 * included save-toolbar binding. The constructor stores etCity, etCountry, etState and btnLocation
 * in final fields named cityInput, countryInput, stateInput and locationButton. The image views
 * and progress bars it receives get no fields.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class LocationFormBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar_save layout; the subclass registers it as a contained
     * binding, so its rebinds run together with this one.
     */
    public final com.torviro.binding.ProgressCardBaseBinding toolbarSave;

    protected LocationFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView btnLocation, CustomEditText etCity, CustomEditText etCountry
        , CustomEditText etState, ImageView imgCity, ImageView imgCountry
        , ImageView imgState, CircularProgressBar progressBarCity, CircularProgressBar progressBarCountry
        , CircularProgressBar progressBarLocation, CircularProgressBar progressBarState
        , com.torviro.binding.ProgressCardBaseBinding toolbarSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationButton = btnLocation;
        this.cityInput = etCity;
        this.countryInput = etCountry;
        this.stateInput = etState;
        this.toolbarSave = toolbarSave;
    }

    public final CustomTextView locationButton;

    public final CustomEditText cityInput;

    public final CustomEditText countryInput;

    public final CustomEditText stateInput;
}
