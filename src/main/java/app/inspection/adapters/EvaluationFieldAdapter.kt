package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Adapter for the object that holds only the optional "evaluation" field; the field may be missing
 * or null.
 */
internal object EvaluationFieldAdapter : b_2<UpdateInspectionMutation.MetaVinNote> {
    val RESPONSE_NAMES = listOf("evaluation")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): UpdateInspectionMutation.MetaVinNote {
        var evaluation: UpdateInspectionMutation.VinNoteEvaluation? = null
        while (true) {
            // K0 gives the index of the next key in RESPONSE_NAMES; any other result ends the
            // object, so a missing key leaves evaluation null.
            when (reader.K0(RESPONSE_NAMES)) {
                0 ->
                    evaluation =
                        d_2.b(d_2.c(
                            VinNoteAdapter,
                            false
                        )).a(
                            reader,
                            customScalarAdapters
                        ) as UpdateInspectionMutation.VinNoteEvaluation?

                else -> break
            }
        }
        // No check here: a missing evaluation becomes a null value, never an error.
        return UpdateInspectionMutation.MetaVinNote(
            evaluation = evaluation
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: UpdateInspectionMutation.MetaVinNote
    ) {
        // The write order follows RESPONSE_NAMES, so a read of this output gives back the same
        // value.
        writer.V0("evaluation")
        d_2.b(d_2.c(VinNoteAdapter,
            false)).b(
            writer,
            customScalarAdapters,
            value.evaluation
        )
    }
}
