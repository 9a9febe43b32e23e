/*
 * Holds the views of the saved-payment screen as public final fields, filled once by a subclass
 * from the inflated layout. toolbar is itself a binding, so its views are reached through it. The
 * progress bar comes from a third-party circular progress library.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * The saved payment methods: the toolbar include, the cards, the PayPal accounts and the add-card
 * row.
 */
public abstract class CardListBinding extends ViewDataBinding {
    public final CardHeaderBinding toolbar;
    public final RecyclerView cardList;
    public final RecyclerView paypalList;
    public final CustomTextView addCardText;
    public final CustomTextView emptyText;
    public final CircularProgressBar progressBar;

    /**
     * The parameters map one to one onto the fields, in order; localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected CardListBinding(Object bindingComponent, View root, int localFieldCount, CardHeaderBinding toolbar,
            RecyclerView cardList, RecyclerView paypalList, CustomTextView addCardText, CustomTextView emptyText,
            CircularProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.cardList = cardList;
        this.paypalList = paypalList;
        this.addCardText = addCardText;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
    }
}
