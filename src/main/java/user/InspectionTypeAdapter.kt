/*
 * Converts one element of the inspection types list between JSON and
 * AuthenticatedUserFragment.InspectionType. fromJson reads only __typename, rewinds, then gives
 * the whole object to UserInspectionTypeFragmentAdapter. toJson writes __typename and lets that
 * adapter add its fields to the same object. The rewind needs a reader that can go back, which
 * AuthenticatedUserAdapter gets from obj(true).
 */
package user

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionTypeAdapter : Adapter<AuthenticatedUserFragment.InspectionType> {
  /**
   * @param reader the reader used to parse the response
   *
   * @param customScalarAdapters the adapters used to decode custom scalars
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthenticatedUserFragment.InspectionType {
    var __typename: String? = null
    while (true) {
      // Any name outside RESPONSE_NAMES, or the end of the object, ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this, the fragment adapter would start partway through the object and miss fields
    // read earlier.
    reader.rewind()
    val userInspectionTypeFragment =
        UserInspectionTypeFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename!! fails when the element has no __typename.
    return AuthenticatedUserFragment.InspectionType(
        __typename = __typename!!,
        userInspectionTypeFragment = userInspectionTypeFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AuthenticatedUserFragment.InspectionType
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UserInspectionTypeFragmentAdapter.toJson(writer, customScalarAdapters,
        value.userInspectionTypeFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )
}
