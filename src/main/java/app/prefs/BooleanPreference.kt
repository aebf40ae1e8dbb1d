/*
 * Delegated Boolean property backed by SharedPreferences: reads return the value stored under key,
 * or defaultValue when absent, and writes go through saveValue.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public class BooleanPreference(
  public val preferences: SharedPreferences,
  public val key: String,
  public val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {
  override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = preferences.getBoolean(key, defaultValue)

  public fun saveValue(thisRef: Any, property: KProperty<*>, value: Boolean): Unit {
    with (preferences.edit()) {
      putBoolean(key, value)
      // commit writes synchronously before returning, so a read straight after a set sees the new
      // value.
      commit()
    }
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean): Unit = saveValue(thisRef, property, value)
}
