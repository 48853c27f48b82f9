/*
 * Wraps a LiveData so that observers see a new value only when it differs from the last one
 * forwarded.
 */
package com.sydevik.moshafMotkaml.a.utils;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataExtKt {

    public final static <T> LiveData<T> distinctUntilChanged(final LiveData<T> $receiver) {

        // The result is a MediatorLiveData, so the source is observed only while the result itself
        // has active observers. The anonymous observer's fields are created once per call, so each
        // wrapped LiveData keeps its own last value.
        final MediatorLiveData result = new MediatorLiveData();
        // Forwards the first value and afterwards only values that differ from the previous one.
        result.addSource($receiver, new Observer<T>() {

            private boolean initialized;
            private T lastValue;

            @Override
            public void onChanged(T value) {
                // The first emission is always forwarded, even null, so an observer gets an
                // initial value.
                if (!initialized) {
                    this.initialized = true;
                } else {
                    if (value != null || this.lastValue == null) {
                        // Intrinsics.areEqual is a null-safe equals. For example, the source
                        // emitting 1, 1, 2, null, null yields 1, 2, null: both repeats are
                        // dropped, including the second null.
                        if (!!Intrinsics.areEqual(value, this.lastValue)) {
                            return;
                        }
                    }
                }
                this.lastValue = value;
                result.setValue(this.lastValue);
            }
        });

        return result;
    }
}
