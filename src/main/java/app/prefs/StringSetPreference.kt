/*
 * Delegated Set<String> property stored under the fixed key userRoles; reads never return null,
 * and an absent key gives an empty set.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public class StringSetPreference(
  public val preferences: SharedPreferences
) : ReadWriteProperty<Any, Set<String>> {
  public val key: String = "userRoles"
  public val defaultValue: Set<String> = setOf<String>()

  override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>): Unit {
    with (preferences.edit()) {
      putStringSet(key, value)
      commit()
    }
  }

  override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> {
    // If getStringSet still returns null, the fallback below returns a fresh empty set, so callers
    // never see null.
    preferences.getStringSet(key, defaultValue)?.let { return it }

    return setOf()
  }
}
