package app.preferences

import android.content.SharedPreferences

/**
 * Holds a SharedPreferences instance passed in by the caller; this class declares no members of
 * its own.
 */
class PreferenceStore(
    private val preferences: SharedPreferences
)
