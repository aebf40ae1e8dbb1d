/*
 * Reads and writes the MetaEvaluation part of UpdateInspectionMutation. Its single evaluation key
 * holds either an object handled by OtherNoteAdapter or JSON null.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.inspection2.UpdateInspectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EvaluationAdapter : Adapter<UpdateInspectionMutation.MetaEvaluation> {
  @JvmField
  val fieldNames = listOf(
      "evaluation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInspectionMutation.MetaEvaluation {
    var evaluation: UpdateInspectionMutation.OtherNoteEvaluation? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj() wraps OtherNoteAdapter without buffering, and nullable() maps JSON null to null.
        // An absent key also leaves evaluation null, which MetaEvaluation accepts.
        0 -> evaluation = OtherNoteAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateInspectionMutation.MetaEvaluation(evaluation)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInspectionMutation.MetaEvaluation) {
    // The key is always written, and its value is JSON null when value.evaluation is null.
    writer.name("evaluation")
    OtherNoteAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.evaluation)
  }
}
