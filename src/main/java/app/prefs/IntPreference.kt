/*
 * Delegated Int property backed by SharedPreferences under a caller-given key, returning
 * defaultValue while nothing is stored there.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public class IntPreference(
  public val preferences: SharedPreferences,
  public val key: String,
  public val defaultValue: Int
) : ReadWriteProperty<Any, Int> {
  override fun getValue(thisRef: Any, property: KProperty<*>): Int = preferences.getInt(key, defaultValue)

  /**
   * Shared by setValue; commit persists synchronously so the next getValue returns value.
   */
  public fun saveValue(thisRef: Any, property: KProperty<*>, value: Int): Unit {
    with (preferences.edit()) {
      putInt(key, value)
      commit()
    }
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: Int): Unit = saveValue(thisRef, property, value)
}
