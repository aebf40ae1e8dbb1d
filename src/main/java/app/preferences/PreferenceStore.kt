package app.preferences

import android.content.SharedPreferences

/**
 * Holds a SharedPreferences instance passed in by the caller.
 */
class PreferenceStore(
    val preferences: SharedPreferences
)
