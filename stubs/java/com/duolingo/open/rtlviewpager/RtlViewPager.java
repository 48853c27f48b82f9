// Stand-in for the RtlViewPager library (com.duolingo.open.rtlviewpager), written from how this
// app's ViewPagerFragment, PageAdapter and generated binding use it.
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A ViewPager whose adapter positions run right to left when its resolved layout direction is
 * RTL: adapter position 0 is then the rightmost page. setAdapter, setCurrentItem(int) and the
 * positions given to page change listeners are adapter positions; adapter position 0 is shown
 * first after setAdapter. getCurrentItem and setCurrentItem(int, boolean) are ViewPager's own and
 * keep its internal (left to right) positions, because ViewPager itself calls them with those.
 */
public class RtlViewPager extends ViewPager {
    private static final String KEY_SUPER = "superState";
    private static final String KEY_RTL = "rtl";
    private static final int NONE = Integer.MIN_VALUE;

    private MappingAdapter mMapping;
    /** The direction positions are mapped with: the last resolved one. */
    private boolean mRtl;
    /** While set, the adapter position that stays selected: its selection is not reported. */
    private int mKeptPosition = NONE;
    /** Set while ViewPager's accessibility actions move by internal positions. */
    private boolean mInternalMove;
    /** The direction of a state restored before any adapter was set, or null. */
    private Boolean mRestoredRtl;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Maps an adapter position to an internal one and back: the same mirror both ways. */
    private int flip(int position) {
        return mMapping != null ? mMapping.flip(position) : position;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (mMapping != null) {
            mMapping.mInner.unregisterDataSetObserver(mMapping.mRelay);
        }
        // ViewPager's getAdapter, inherited here, returns this MappingAdapter; the library's
        // getAdapter returns the caller's adapter.
        mMapping = adapter == null ? null : new MappingAdapter(adapter);
        boolean rtl = mRtl;
        boolean restoring = mRestoredRtl != null;
        if (restoring) {
            // ViewPager now applies the restored item, an internal position of the saved direction.
            mRtl = mRestoredRtl;
            mRestoredRtl = null;
        }
        super.setAdapter(mMapping);
        if (restoring) {
            remap(rtl);
        } else if (mRtl && mMapping != null) {
            // ViewPager starts at internal 0, the last page here; like it, report no selection.
            mKeptPosition = 0;
            super.setCurrentItem(flip(0), false);
            mKeptPosition = NONE;
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // The library maps getCurrentItem and setCurrentItem(int, boolean) as well; here only this
        // form maps, so in RTL getCurrentItem gives internal positions.
        super.setCurrentItem(mInternalMove ? item : flip(item));
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        mInternalMove = true;
        try {
            return super.performAccessibilityAction(action, arguments);
        } finally {
            mInternalMove = false;
        }
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // The wrapper is kept nowhere, so removeOnPageChangeListener with the caller's listener
        // removes nothing; the library keeps each wrapper so that it can be removed.
        super.addOnPageChangeListener(new MappingListener(listener));
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        remap(layoutDirection == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Switches the mapping direction, keeping the same adapter position showing. ViewPager re-reads
     * every page's internal position through the adapter; listeners hear no selection.
     */
    private void remap(boolean rtl) {
        if (rtl == mRtl) {
            return;
        }
        int adapterPosition = flip(getCurrentItem());
        mRtl = rtl;
        if (mMapping == null) {
            return;
        }
        mKeptPosition = adapterPosition;
        mMapping.notifyDataSetChanged();
        super.setCurrentItem(flip(adapterPosition), false);
        mKeptPosition = NONE;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The saved item is an internal position, so the direction it was taken in goes with it.
        Bundle state = new Bundle();
        state.putParcelable(KEY_SUPER, super.onSaveInstanceState());
        state.putBoolean(KEY_RTL, mRtl);
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        bundle.setClassLoader(getClass().getClassLoader());
        boolean savedRtl = bundle.getBoolean(KEY_RTL);
        if (mMapping == null) {
            mRestoredRtl = savedRtl;
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER));
            return;
        }
        boolean rtl = mRtl;
        mRtl = savedRtl;
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER));
        remap(rtl);
    }

    /** Gives the caller's listener adapter positions. */
    private final class MappingListener implements OnPageChangeListener {
        private final OnPageChangeListener mListener;

        MappingListener(OnPageChangeListener listener) {
            mListener = listener;
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            if (!mRtl || offset == 0f) {
                mListener.onPageScrolled(flip(position), offset, offsetPixels);
            } else {
                // Internal pages position and position + 1 show; in adapter order the lower one is
                // the right-hand page, and the offset runs the other way.
                int pageStep = getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
                mListener.onPageScrolled(flip(position + 1), 1f - offset, pageStep - offsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            int adapterPosition = flip(position);
            if (adapterPosition != mKeptPosition) {
                mListener.onPageSelected(adapterPosition);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Shows the caller's adapter to ViewPager with internal positions. It remembers each page's
     * adapter position, so a change of direction or of count moves every page to its new place.
     */
    private final class MappingAdapter extends PagerAdapter {
        final PagerAdapter mInner;
        private final Map<Object, Integer> mPositions = new IdentityHashMap<>();
        /** The count ViewPager last saw: internal positions before a change are mapped with it. */
        private int mCount;
        /**
         * Passes the caller's notifyDataSetChanged on to ViewPager, which observes this adapter. In
         * RTL a new count moves every internal position; the page kept showing is not news.
         */
        final DataSetObserver mRelay = new DataSetObserver() {
            @Override
            public void onChanged() {
                mKeptPosition = mRtl ? mCount - 1 - getCurrentItem() : getCurrentItem();
                mCount = getCount();
                notifyDataSetChanged();
                mKeptPosition = NONE;
            }
        };

        MappingAdapter(PagerAdapter inner) {
            mInner = inner;
            mCount = inner.getCount();
            inner.registerDataSetObserver(mRelay);
        }

        /** The outgoing adapter's pages are mapped with its own count while setAdapter drops them. */
        int flip(int position) {
            return mRtl ? getCount() - 1 - position : position;
        }

        private int adapterPosition(Object object, int position) {
            Integer known = mPositions.get(object);
            return known != null ? known : flip(position);
        }

        @Override
        public int getCount() {
            return mInner.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int adapterPosition = flip(position);
            Object object = mInner.instantiateItem(container, adapterPosition);
            mPositions.put(object, adapterPosition);
            return object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mInner.destroyItem(container, adapterPosition(object, position), object);
            mPositions.remove(object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mInner.setPrimaryItem(container, adapterPosition(object, position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return mInner.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            mInner.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            mInner.finishUpdate(container);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = mInner.getItemPosition(object);
            if (position >= 0) {
                mPositions.put(object, position);
            } else if (position == POSITION_UNCHANGED && mPositions.containsKey(object)) {
                position = mPositions.get(object);
            } else {
                return position;
            }
            return flip(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mInner.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mInner.unregisterDataSetObserver(observer);
        }
    }
}
