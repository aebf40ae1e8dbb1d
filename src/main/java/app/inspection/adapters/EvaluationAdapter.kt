package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Adapter for UpdateInspectionMutation.MetaEvaluation, with a single field, evaluation.
 */
object EvaluationAdapter : b_2<UpdateInspectionMutation.MetaEvaluation> {
  @JvmField
  val fieldNames = listOf(
      "evaluation"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): UpdateInspectionMutation.MetaEvaluation {
    var evaluation: UpdateInspectionMutation.OtherNoteEvaluation? = null
    while (true) {
      when (reader.K0(fieldNames)) {
        // Passes false to d_2.c, whereas the typename adapters here pass true. Keep the same
        // argument in a() and b().
        0 -> evaluation = d_2.b(d_2.c(OtherNoteAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // evaluation stays null when the field is absent, so missing input does not throw here.
    return UpdateInspectionMutation.MetaEvaluation(evaluation)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdateInspectionMutation.MetaEvaluation) {
    writer.V0("evaluation")
    d_2.b(d_2.c(OtherNoteAdapter, false)).b(writer, customScalarAdapters, value.evaluation)
  }
}
