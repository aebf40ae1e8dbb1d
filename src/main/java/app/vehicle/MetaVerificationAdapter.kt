/*
 * Converts between JSON and a Verification, which wraps __typename and a MetaVerificationFragment
 * parsed by VerificationCommentAdapter. Parsing reads __typename first, rewinds, and then lets the
 * fragment adapter read the same object, so the reader must support rewind.
 */
package app.vehicle

import app.vehicle.MetaFragment.Verification
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MetaVerificationAdapter : Adapter<Verification> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Verification {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object, so start over from its beginning.
    reader.rewind()
    val verificationFragment = VerificationCommentAdapter.fromJson(reader, customScalarAdapters)
    // Without __typename, the !! throws a NullPointerException.
    return Verification(
      __typename = __typename!!,
      metaVerificationFragment = verificationFragment
    )
  }

  /**
   * Writes __typename and then the fragment's fields into the same object, with no nested object
   * for the fragment.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Verification) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VerificationCommentAdapter.toJson(writer, customScalarAdapters, value.metaVerificationFragment)
  }
}
