// Replacement of ceryle's SegmentedButton library (co.ceryle:SegmentedButton), which no registry
// serves: a row of SegmentedButtons of which one is selected; tapping one selects it and tells the
// listener its position.
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private int position;
    private OnPositionChangedListener listener;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(view -> setPosition(indexOfChild(view), true));
        showSelection();
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The animated flag is ignored here and the selection changes at once, whereas ceryle's
     * library slides its selector across when it is true.
     */
    public void setPosition(int position, boolean animated) {
        boolean changed = this.position != position;
        this.position = position;
        showSelection();
        if (changed && listener != null) {
            listener.onPositionChanged(position);
        }
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
