/*
 * Deletes one key from SharedPreferences with apply(), which commits in memory at once and writes
 * to disk asynchronously.
 */
package com.sydevik.moshafMotkaml.a.utils;

import android.content.SharedPreferences;

public final class SharedPreferencesExtKt {

    public final static void removePreference(SharedPreferences $receiver, final String key) {

        $receiver.edit().remove(key).apply();
    }
}
