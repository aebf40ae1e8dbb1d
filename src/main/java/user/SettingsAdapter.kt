/*
 * Converts the settings object between JSON and AuthenticatedUserFragment.Settings in two passes
 * over one object. The first pass keeps __typename. After a rewind, UserSettingsFragmentAdapter
 * reads the whole object again for its fragment. Writing mirrors this: __typename first, then the
 * fragment's fields with no wrapper object.
 */
package user

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SettingsAdapter : Adapter<AuthenticatedUserFragment.Settings> {
  /**
   * @param reader the reader used to parse the response
   *
   * @param customScalarAdapters the adapters used to decode custom scalars
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthenticatedUserFragment.Settings {
    var __typename: String? = null
    while (true) {
      // Stops at the first index that is not 0, that is, once selectName finds nothing more from
      // RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter see the fields the loop passed over.
    reader.rewind()
    val userSettingsFragment = UserSettingsFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Throws if __typename was never found.
    return AuthenticatedUserFragment.Settings(
        __typename = __typename!!,
        userSettingsFragment = userSettingsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AuthenticatedUserFragment.Settings
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UserSettingsFragmentAdapter.toJson(writer, customScalarAdapters, value.userSettingsFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )
}
