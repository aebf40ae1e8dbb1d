/*
 * Delegated UserRole property stored in SharedPreferences under a fixed key as the enum constant's
 * name, and turned back into a constant on read.
 */
package app.prefs

import android.content.SharedPreferences
import app.user.data.UserRole
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public class ClientTypePreference(
  public val preferences: SharedPreferences
) : ReadWriteProperty<Any, UserRole> {
  public val key: String = "userClientType"
  public val defaultValue: UserRole = UserRole.NONE

  override fun getValue(thisRef: Any, property: KProperty<*>): UserRole {
    val roleString = preferences.getString(key, null)

    // A missing key falls through to defaultValue, while a stored name that matches no UserRole
    // constant yields NONE rather than throwing as valueOf would.
    roleString?.let { role ->
      UserRole.values().firstOrNull { it.name == role }?.let { return it }

      return UserRole.NONE
    }

    return defaultValue
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: UserRole): Unit {
    with (preferences.edit()) {
      putString(key, value.name)
      commit()
    }
  }
}
