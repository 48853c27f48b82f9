/*
 * Maps a layout resource id and an inflated root view to the matching binding class for Android
 * data binding. A static table turns each of eleven layout ids into a small local number. The
 * single-view getDataBinder switches on that number and then on the root view's tag to choose the
 * binding implementation. Layout ids missing from the table give null. collectDependencies reports
 * one more mapper, from the base adapters library, as a dependency.
 */
package com.sydevik.moshafMotkaml;

import android.databinding.DataBinderMapper;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.databinding.MainActivityBindingImpl;
import com.sydevik.moshafMotkaml.databinding.MainActivityBindingLandImpl;
import com.sydevik.moshafMotkaml.databinding.SplashActivityBindingImpl;
import com.sydevik.moshafMotkaml.databinding.AboutUsFragmentBindingImpl;
import com.sydevik.moshafMotkaml.databinding.IndexFragmentBindingImpl;
import com.sydevik.moshafMotkaml.databinding.MoreFragmentBindingImpl;
import com.sydevik.moshafMotkaml.databinding.SearchFragmentBindingImpl;
import com.sydevik.moshafMotkaml.databinding.TafseerFragmentBindingImpl;
import com.sydevik.moshafMotkaml.databinding.ViewPagerFragmentBindingImpl;
import com.sydevik.moshafMotkaml.databinding.IndexItemBindingImpl;
import com.sydevik.moshafMotkaml.databinding.SearchItemBindingImpl;
import com.sydevik.moshafMotkaml.databinding.TafseerItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a local case number from 1 to 11; SparseIntArray.get returns
     * 0 for a missing key, which is why 0 is never used as a case number.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    static {
        // The initial capacity of 11 matches the eleven entries put below.
        INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(11);
        // These numbers must match the case labels in getDataBinder; renumbering one without the
        // other picks the wrong binding or falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tafseer, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pager, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tafseer, 11);
    }
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // For example, R.layout.fragment_index maps to 4 and reaches the fragment_index case,
        // while an unknown id maps to 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag identifies the layout variant it was inflated from, and a null
            // tag on a known layout is an error rather than a miss.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Only activity_main has two variants: the default layout tag picks
                // MainActivityBindingImpl, and the layout-land tag picks
                // MainActivityBindingLandImpl.
                case  1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    if ("layout-land/activity_main_0".equals(tag)) {
                        return new MainActivityBindingLandImpl(component, view);
                    }
                    // Any other tag on a known layout throws, naming the layout and the tag
                    // received.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // Each remaining case accepts exactly one tag string and throws for anything else.
                case  2: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_about_us_0".equals(tag)) {
                        return new AboutUsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_index_0".equals(tag)) {
                        return new IndexFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_more_0".equals(tag)) {
                        return new MoreFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new SearchFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/fragment_tafseer_0".equals(tag)) {
                        return new TafseerFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tafseer is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_view_pager_0".equals(tag)) {
                        return new ViewPagerFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_view_pager is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/item_index_0".equals(tag)) {
                        return new IndexItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_index is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/item_search_0".equals(tag)) {
                        return new SearchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/item_tafseer_0".equals(tag)) {
                        return new TafseerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tafseer is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from the table, because every case from 1 to 11
        // either returns or throws.
        return null;
    }
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        // A null or empty view array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first view's tag is checked; no case builds a binding from
        // several views, so this overload returns null whenever it does not throw.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // The list holds exactly one mapper, the one from the base adapters library.
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
