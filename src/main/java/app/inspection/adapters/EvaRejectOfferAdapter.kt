package app.inspection.adapters

import app.inspection2.EvaRejectOfferMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The field "evaRejectOffer" is required; a missing key makes the read throw.
 */
internal object EvaRejectOfferAdapter : b_2<EvaRejectOfferMutation.Data> {
    val RESPONSE_NAMES = listOf("evaRejectOffer")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): EvaRejectOfferMutation.Data {
        var evaRejectOffer: EvaRejectOfferMutation.EvaRejectOffer? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // This adapter is not nullable-wrapped, so a null value is not accepted here.
                0 ->
                    evaRejectOffer =
                        d_2.c(TypenameFragmentAdapter,
                            true).a(reader,
                            customScalarAdapters) as EvaRejectOfferMutation.EvaRejectOffer

                else -> break
            }
        }
        // Throws if the key was missing.
        return EvaRejectOfferMutation.Data(
            evaRejectOffer = evaRejectOffer!!
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: EvaRejectOfferMutation.Data
    ) {
        writer.V0("evaRejectOffer")
        // Uses the same wrapping as the read; the value must not be null.
        d_2.c(TypenameFragmentAdapter,
            true).b(writer,
            customScalarAdapters,
            value.evaRejectOffer)
    }
}
