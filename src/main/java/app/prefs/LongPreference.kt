/*
 * Delegated Long property stored under the fixed key userIdKey, so every instance on the same
 * SharedPreferences reads and writes one shared value.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public class LongPreference(
  public val preferences: SharedPreferences
) : ReadWriteProperty<Any, Long> {
  public val key: String = "userIdKey"
  /**
   * Returned by getValue while the key is absent, giving -1 before anything has been saved.
   */
  public val defaultValue: Long = -1

  public fun saveValue(thisRef: Any, property: KProperty<*>, value: Long): Unit {
    with (preferences.edit()) {
      putLong(key, value)
      commit()
    }
  }

  override fun getValue(thisRef: Any, property: KProperty<*>): Long = preferences.getLong(key, defaultValue)

  override fun setValue(thisRef: Any, property: KProperty<*>, value: Long): Unit = saveValue(thisRef, property, value)
}
