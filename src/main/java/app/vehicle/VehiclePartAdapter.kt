/*
 * Maps MetaVerificationFragment.FailedReason. A first pass reads __typename, the reader rewinds,
 * and ReasonCommentAdapter.fromJson reads the failed reason fragment from the same object. toJson
 * mirrors this: it writes the typename and then the fragment's fields into one flat object whose
 * braces the caller supplies.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import app.vehicle.MetaVerificationFragment.FailedReason
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehiclePartAdapter : Adapter<FailedReason> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FailedReason {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val failedReasonFragment = ReasonCommentAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required: without it, typename!! throws and no FailedReason is built.
    return FailedReason(
      __typename = typename!!,
      failedReasonFragment = failedReasonFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FailedReason,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val _flattenedFragmentfieldNames = ReasonCommentAdapter.fieldNames
    ReasonCommentAdapter.toJson(writer, customScalarAdapters, value.failedReasonFragment)
  }
}
