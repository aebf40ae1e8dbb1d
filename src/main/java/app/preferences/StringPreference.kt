package app.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String stored under [key]; reads give "" until a value is saved (app.prefs.StringPreference is the nullable one).
 */
class StringPreference(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any, String> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String = preferences.getString(key, "") ?: ""

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        preferences.edit().putString(key, value).commit()
    }
}
