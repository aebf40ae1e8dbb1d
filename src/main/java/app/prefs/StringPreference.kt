/*
 * Delegated nullable String property backed by SharedPreferences under a caller-given key; reads
 * return null while nothing is stored.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public class StringPreference(
  public val preferences: SharedPreferences,
  public val key: String
) : ReadWriteProperty<Any, String?> {
  public val defaultValue: String? = null

  override fun getValue(thisRef: Any, property: KProperty<*>): String? = preferences.getString(key, defaultValue)

  /**
   * commit writes synchronously, so the next read sees value.
   */
  override fun setValue(thisRef: Any, property: KProperty<*>, value: String?): Unit {
    with (preferences.edit()) {
      putString(key, value)
      commit()
    }
  }
}
