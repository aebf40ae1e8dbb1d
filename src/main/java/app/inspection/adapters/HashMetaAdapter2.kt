package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * @see UpdateInspectionMutation.SubmitVinNote
 */
object HashMetaAdapter2 : b_2<UpdateInspectionMutation.SubmitVinNote> {

    val responseNames = listOf("hash", "meta")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): UpdateInspectionMutation.SubmitVinNote {
        var hash: String? = null
        var meta: UpdateInspectionMutation.MetaVinNote? = null
        while (true) {
            when (reader.K0(responseNames)) {
                // Index follows the order in responseNames: 0 is hash, 1 is meta.
                0 -> hash = d_2.a.a(reader, customScalarAdapters)
                // meta may be null; the nullable wrapper accepts a JSON null here.
                1 -> meta = d_2.b(d_2.c(EvaluationFieldAdapter, false)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // hash is required and throws if missing, while a missing meta stays null.
        return UpdateInspectionMutation.SubmitVinNote(
            hash = hash!!,
            meta = meta
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: UpdateInspectionMutation.SubmitVinNote
    ) {
        writer.V0("hash")
        d_2.a.b(writer, customScalarAdapters, value.hash)
        writer.V0("meta")
        // Uses the same nullable wrapper as the read side so a null meta is written as null.
        d_2.b(d_2.c(EvaluationFieldAdapter, false)).b(writer, customScalarAdapters, value.meta)
    }


}
