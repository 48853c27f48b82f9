/*
 * Wraps SharedPreferences with typed properties for a stored file version number and a night-mode
 * flag; writes use apply(), which updates memory at once and disk in the background.
 */
package com.sydevik.moshafMotkaml.data.preference

import android.content.SharedPreferences
import com.sydevik.moshafMotkaml.a.utils.SharedPreferencesExtKt.removePreference

class AppPreferences(private val preferences: SharedPreferences) {


    /**
     * Reads -1 whenever no version is stored under this key.
     */
    var fileVersionNumber: Float
        get() = preferences.getFloat("FILE_VERSION_NUMBER", -1f)
        set(value) = preferences.edit().putFloat("FILE_VERSION_NUMBER", value).apply()
    var isNightModeEnabled: Boolean
        get() = preferences.getBoolean("NIGHT_MODE_ENABLED", false)
        set(value) = preferences.edit().putBoolean("NIGHT_MODE_ENABLED", value).apply()


    fun clearFileVersion()
    {
        removePreference(preferences, "FILE_VERSION_NUMBER")
    }
}
