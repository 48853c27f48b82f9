// Stand-in for the Android data binding runtime's DataBinderMapper, written from how this app's
// mappers (com.sydevik.moshafMotkaml.DataBinderMapperImpl and the merged mapper) use it.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its generated binding. A mapper returns null for a layout it does
 * not know, so several mappers can be asked in turn.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** For a layout whose root is several views (a merge layout added to a parent). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /** The mappers of the libraries this one's layouts come with; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
