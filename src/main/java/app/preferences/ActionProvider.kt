package app.preferences

import android.content.SharedPreferences

/**
 * A list of values kept in preferences under one key, each value followed by the separator (DispatchRunnable writes
 * it).
 */
class ActionProvider(
    val preferences: SharedPreferences,
    val key: String,
    val separator: String,
    val items: MutableList<String>
)
