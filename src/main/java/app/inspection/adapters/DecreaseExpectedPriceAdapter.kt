package app.inspection.adapters

import app.inspection2.EvaDecreaseExpectedPriceMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * @see app.inspection2.EvaDecreaseExpectedPriceMutation
 */
object DecreaseExpectedPriceAdapter : b_2<EvaDecreaseExpectedPriceMutation.Data> {

    val responseNames = listOf("evaDecreaseExpectedPrice")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): EvaDecreaseExpectedPriceMutation.Data {
        var evaDecreaseExpectedPrice: EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice? = null
        while (true) {
            when (reader.K0(responseNames)) {
                0 -> evaDecreaseExpectedPrice = d_2.c(TypenameFragmentAdapter6, true)
                    .a(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing evaEcreaseExpectedPrice key leaves the variable null, so the non-null
        // assertion throws here rather than yielding partial data.
        return EvaDecreaseExpectedPriceMutation.Data(
            evaDecreaseExpectedPrice = evaDecreaseExpectedPrice!!
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: EvaDecreaseExpectedPriceMutation.Data
    ) {
        // The field name must match the single entry in responseNames so that a written response
        // reads back through a.
        writer.V0("evaDecreaseExpectedPrice")
        d_2.c(TypenameFragmentAdapter6, true)
            .b(writer, customScalarAdapters, value.evaDecreaseExpectedPrice)
    }

}
