// Replacement of cunoraz's TagView (a tag cloud view), which no registry serves: the bindings that
// hold one call none of its members, so it is a plain row container.
package com.cunoraz.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TagView extends LinearLayout {
    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
