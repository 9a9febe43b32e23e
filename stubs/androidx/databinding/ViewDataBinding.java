// Stand-in for the androidx data-binding runtime, which no registry serves. It keeps the members
// that the hand-written bindings of com.torviro.binding call: the slot mapping of an inflated
// layout (mapBindings), includes, and the root view.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * The component and the field count are ignored here, while the library's constructor keeps
     * both.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /**
     * Returns false for every variable unless a binding overrides it, whereas in the library
     * setVariable is abstract.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Reports no change for every field unless overridden, whereas in the library onFieldChange is
     * abstract.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The bindings hold no expressions, so there is nothing to schedule.
    protected void requestRebind() {
    }

    /**
     * Stores nothing here, unlike the library, which tags the root view with the binding.
     */
    protected void setRootTag(View view) {
    }

    /**
     * The library records the containing binding here; this stub keeps no link between the two.
     */
    protected void setContainedBinding(ViewDataBinding binding) {
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindings();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /**
     * Fills the binding's slots from an inflated layout: slot 0 is the root, a view tagged
     * "binding_N" goes to slot N, a view whose id is in viewsWithIds to its slot, and an included
     * layout (its root tagged "layout/NAME_0") under a slot named in includes is bound through
     * DataBindingUtil and stored at the index that includes gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = index >= 0 && includes != null ? includes.find(index, child, bindings) : -1;
            if (include >= 0) {
                bindings[includes.indexes[index][include]] = DataBindingUtil.bind(child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    public static class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;
        private final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /**
         * The include that a child of the slot's view is: the first one of its layout whose slot is
         * still empty, so several includes of one layout fill their slots in order.
         */
        private int find(int parent, View child, Object[] bindings) {
            Object tag = child.getTag();
            if (parent >= layouts.length || layouts[parent] == null || !(tag instanceof String)) {
                return -1;
            }
            for (int i = 0; i < layouts[parent].length; i++) {
                if (tag.equals("layout/" + layouts[parent][i] + "_0") && bindings[indexes[parent][i]] == null) {
                    return i;
                }
            }
            return -1;
        }
    }
}
