/*
 * Converts the Actions object of an authenticated-user response between JSON and its Kotlin form.
 * Reading takes __typename first, then rewinds so UserActionsFragmentAdapter parses the same
 * object again for the fragment's own fields. Writing puts __typename and then the fragment's
 * fields into one object, with no nesting.
 */
package user

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActionsAdapter : Adapter<AuthenticatedUserFragment.Actions> {
  /**
   * @param reader the reader used to parse the response
   *
   * @param customScalarAdapters the adapters used to decode custom scalars
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthenticatedUserFragment.Actions {
    var __typename: String? = null
    while (true) {
      // The loop runs until selectName gives no index from RESPONSE_NAMES; only index 0,
      // __typename, is stored here.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The reader goes back to the start of the current object, so the fragment adapter reads every
    // field, not just what is left after the loop.
    reader.rewind()
    val userActionsFragment = UserActionsFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename!! throws if the object had no __typename field.
    return AuthenticatedUserFragment.Actions(
        __typename = __typename!!,
        userActionsFragment = userActionsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AuthenticatedUserFragment.Actions
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UserActionsFragmentAdapter.toJson(writer, customScalarAdapters, value.userActionsFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )
}
