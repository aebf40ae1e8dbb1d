/*
 * Converts the SubmitOtherNote object of UpdateInspectionMutation: a required "hash" string and an
 * optional "meta" object that EvaluationAdapter reads and writes.
 */
package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation.MetaEvaluation
import app.inspection2.UpdateInspectionMutation.SubmitOtherNote
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HashMetaAdapter4 : Adapter<SubmitOtherNote> {
  /**
   * Positions match the when branches in fromJson: 0 is hash and 1 is meta, so adding a name in
   * front would shift both.
   */
  val RESPONSE_NAMES: List<String> = listOf("hash", "meta")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SubmitOtherNote {
    var hash: String? = null
    var meta: MetaEvaluation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into null, and if "meta" is absent it also stays null.
        1 -> meta =
            EvaluationAdapter.obj(false).nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // hash!! throws NullPointerException if "hash" was never read, while meta may be null.
    return SubmitOtherNote(hash = hash!!, meta = meta)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitOtherNote,
  ) {
    writer.name("hash")
    StringAdapter.toJson(writer, customScalarAdapters, value.hash)
    // The "meta" key is always written, and nullable() writes JSON null when value.meta is null.
    writer.name("meta")
    EvaluationAdapter.obj(
        false).nullable().toJson(writer, customScalarAdapters, value.meta)
  }
}
