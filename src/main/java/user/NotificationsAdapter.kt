/*
 * Turns a notifications JSON object into a UserSettingsFragment.Notifications and back, pairing
 * its __typename with the NotificationsUserSettingsFragment fields that sit beside it in the same
 * flat object. Reading takes two passes over one object: the first pass picks out __typename, and
 * after rewind the second pass reads the fragment fields.
 */
package user

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NotificationsAdapter : Adapter<UserSettingsFragment.Notifications> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingsFragment.Notifications {
    // __typename is required, so if the object lacks it the !! at construction throws
    // NullPointerException.
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again for the fragment's own fields
    reader.rewind()
    val notificationsUserSettingsFragment = NotificationsUserSettingsFragmentAdapter.fromJson(reader,
        customScalarAdapters)
    return UserSettingsFragment.Notifications(
      __typename = __typename!!,
      notificationsUserSettingsFragment = notificationsUserSettingsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingsFragment.Notifications,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same object right after __typename, with no nested object
    // around them.
    NotificationsUserSettingsFragmentAdapter.toJson(writer, customScalarAdapters,
        value.notificationsUserSettingsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
