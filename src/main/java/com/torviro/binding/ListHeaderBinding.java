/*
 * Abstract binding holder pairing a RecyclerView with a nested TextPairBinding kept as
 * noDataLayout; a subclass passes both in after ViewDataBinding records the root and local field
 * count.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final TextPairBinding noDataLayout;

    public final RecyclerView itemList;

    protected ListHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextPairBinding noDataLayout,
            RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);

        this.noDataLayout = noDataLayout;
        this.itemList = itemList;
    }
}
