/*
 * Reads and writes a UserSettingsFragment whose only field, notifications, is a nested object that
 * NotificationsAdapter handles.
 */
package user

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UserSettingsFragmentAdapter : Adapter<UserSettingsFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingsFragment {
    var _notifications: UserSettingsFragment.Notifications? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) opens the nested object and buffers it, which lets NotificationsAdapter rewind
        // and read the same fields twice.
        0 -> _notifications = NotificationsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without notifications leaves the local null, and then the !! throws.
    return UserSettingsFragment(
      notifications = _notifications!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingsFragment,
  ) {
    writer.name("notifications")
    NotificationsAdapter.obj(true).toJson(writer, customScalarAdapters, value.notifications)
  }

  val RESPONSE_NAMES: List<String> = listOf("notifications")
}
