package app.inspection.adapters

import app.inspection2.SubmitPiInspectionMutation

/**
 * Top-level data of the submit-for-price mutation; the result field may be null.
 */
object SubmitForPriceAdapter : l8.b_2<SubmitPiInspectionMutation.Data> {
    val RESPONSE_NAMES = listOf("piSubmitForPriceV2p5")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): SubmitPiInspectionMutation.Data {
        var piSubmitForPriceV2p5: SubmitPiInspectionMutation.PiSubmitForPriceV2p5? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The true flag differs from the false used for plain objects, matching
                // SubmitTypenameAdapter's rewinding read of the object.
                0 -> piSubmitForPriceV2p5 = l8.d_2.b(l8.d_2.c(SubmitTypenameAdapter, true)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SubmitPiInspectionMutation.Data(
            piSubmitForPriceV2p5 = piSubmitForPriceV2p5
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: SubmitPiInspectionMutation.Data) {
        writer.V0("piSubmitForPriceV2p5")
        // Same wrapper and flag on write so the round trip stays symmetric.
        l8.d_2.b(l8.d_2.c(SubmitTypenameAdapter, true)).b(writer, customScalarAdapters, value.piSubmitForPriceV2p5)
    }
}
