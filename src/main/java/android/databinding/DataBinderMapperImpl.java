/*
 * Builds a flat list of binding mappers by a breadth-first walk that starts at the app's own
 * mapper, then answers each binding request by asking those mappers in list order and returning
 * the first non-null binding. The list is filled only in the constructor and only read afterwards,
 * so every lookup is one pass over the same mappers.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The mapper DataBindingUtil asks, as the Android build generates it for the app: it merges the
 * app's own mapper with every mapper that one depends on, directly or through others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** The app's mapper first, then its dependencies in the order found; each class once. */
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        Set<Class<?>> added = new HashSet<>();
        List<DataBinderMapper> pending = new ArrayList<>();
        pending.add(new com.sydevik.moshafMotkaml.DataBinderMapperImpl());
        while (!pending.isEmpty()) {
            // Taking from the front makes the walk breadth-first, so nearer dependencies land in
            // mMappers before farther ones.
            DataBinderMapper mapper = pending.remove(0);
            // Set.add returns false for a class already seen, so a mapper reached by two paths or
            // through a cycle is kept once and its dependencies are not queued again; this is what
            // lets the loop end.
            if (added.add(mapper.getClass())) {
                mMappers.add(mapper);
                pending.addAll(mapper.collectDependencies());
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Order decides ties: when two mappers answer for the same layoutId, the earlier one in
        // mMappers wins, and an id none of them knows returns null.
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
