/*
 * Converts a FailedReasonFragment, made of a required reasonName and an optional comment, to and
 * from the fields of an already opened JSON object.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReasonCommentAdapter : Adapter<FailedReasonFragment> {
  val fieldNames: List<String> = listOf(
    "reasonName",
    "comment"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FailedReasonFragment {
    var reasonName: String? = null
    var comment: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> reasonName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing reasonName leaves the variable null, so the !! throws NullPointerException. A
    // missing comment just stays null, so {"reasonName": "a"} gives comment = null.
    return FailedReasonFragment(
      reasonName = reasonName!!,
      comment = comment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FailedReasonFragment) {
    writer.name("reasonName")
    StringAdapter.toJson(writer, customScalarAdapters, value.reasonName)

    // comment is always written, as JSON null when absent, so the output always has both keys.
    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
  }
}
