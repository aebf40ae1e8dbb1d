/*
 * Converts a reject reason between its JSON object and RejectReason, the imported alias of
 * RejectReasonFragment. fromJson matches keys against responseNames in any order and requires all
 * three fields. toJson writes the fields back in list order and opens or closes no object itself.
 */
package app.vehicle

import app.vehicle.RejectReasonFragment as RejectReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccidentReasonAdapter : Adapter<RejectReason> {
  /**
   * Each name's position is the index that selectName returns, so this order must match the when
   * branches in fromJson.
   */
  val responseNames: List<String> = listOf(
    "commentRequired",
    "reasonId",
    "translationKey"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RejectReason {
    var commentRequired: Boolean? = null
    var reasonId: Int? = null
    var translationKey: String? = null

    loop@ while (true) {
      // A result outside 0 to 2 ends the loop, and the object is then built from whatever was
      // collected.
      when (reader.selectName(responseNames)) {
        0 -> commentRequired = BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> reasonId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> translationKey = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The !! casts throw NullPointerException when a key was absent. For example, an object
    // holding only reasonId 3 fails at commentRequired.
    return RejectReason(
      commentRequired = commentRequired!!,
      reasonId = reasonId!!,
      translationKey = translationKey!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RejectReason
  ) {
    writer.name("commentRequired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.commentRequired)
    writer.name("reasonId")
    IntAdapter.toJson(writer, customScalarAdapters, value.reasonId)
    writer.name("translationKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.translationKey)
  }
}
