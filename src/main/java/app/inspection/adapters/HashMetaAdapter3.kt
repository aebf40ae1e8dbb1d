package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation

/**
 * Parses the highlights-replace result: hash required, meta nullable.
 */
object HashMetaAdapter3 : l8.b_2<UpdateInspectionMutation.MsiReplaceHighlights> {
    val RESPONSE_NAMES = listOf("hash", "meta")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): UpdateInspectionMutation.MsiReplaceHighlights {
        var hash: String? = null
        var meta: UpdateInspectionMutation.MetaHighlights? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> hash = l8.d_2.a.a(reader, customScalarAdapters)
                // meta may be an explicit null; otherwise HighlightsAdapter parses the object.
                1 -> meta = l8.d_2.b(l8.d_2.c(HighlightsAdapter, false)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateInspectionMutation.MsiReplaceHighlights(
            hash = hash!!,
            meta = meta
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: UpdateInspectionMutation.MsiReplaceHighlights) {
        writer.V0("hash")
        l8.d_2.a.b(writer, customScalarAdapters, value.hash)
        writer.V0("meta")
        // Same nullable wrapper as the reader, so null meta is written as null.
        l8.d_2.b(l8.d_2.c(HighlightsAdapter, false)).b(writer, customScalarAdapters, value.meta)
    }
}
