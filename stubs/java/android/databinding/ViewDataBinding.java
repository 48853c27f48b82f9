// Stand-in for the Android data binding runtime's ViewDataBinding, written from how this app's
// generated bindings (com.sydevik.moshafMotkaml.databinding) and its base classes call it.
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated bindings: holds the root view, finds the bound views once when the
 * binding is made, and runs the subclass's bindings on request. Rebinding runs at once rather
 * than on the next frame.
 */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private LifecycleOwner mLifecycleOwner;

    /** Generated layouts include no other bound layouts, so this only names the type. */
    public static class IncludedLayouts {
    }

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // No generated binding here observes fields or uses a component, so only the root is kept.
        mRoot = root;
    }

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Keeps the owner for LiveData-bound expressions; the layouts here bind none. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only stored here; the runtime also observes the owner's lifecycle and holds back
        // rebinding until it has started.
        mLifecycleOwner = lifecycleOwner;
    }

    /** Links the root view to this binding, after the generated code has cleared its layout tag. */
    protected void setRootTag(View view) {
        // Uses the plain tag; the runtime, for a minimum SDK of 14 or more, keeps the binding
        // under a keyed tag instead and leaves the plain tag free.
        view.setTag(this);
    }

    /** Runs the pending bindings now. */
    protected void requestRebind() {
        executeBindings();
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /**
     * Tells observers of this binding that a bound property changed. No observer is ever added to
     * a binding in this app, so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * Finds the views a binding keeps: the root goes in slot 0, a view tagged "binding_N" in slot
     * N, and a view whose id is a key of viewsWithIds in the slot mapped to that id. The first
     * view found for a slot keeps it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        if (numBindings > 0) {
            bindings[0] = root;
        }
        mapView(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapView(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            try {
                put(bindings, Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length())), view);
            } catch (NumberFormatException notABindingTag) {
                // Some other string tag; the view is not bound through it.
            }
        }
        int id = view.getId();
        if (viewsWithIds != null && id != View.NO_ID) {
            put(bindings, viewsWithIds.get(id, -1), view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    private static void put(Object[] bindings, int index, View view) {
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
    }
}
