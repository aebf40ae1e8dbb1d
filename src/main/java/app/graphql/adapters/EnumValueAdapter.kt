package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.VatType2

/**
 * Unknown raw strings read as UNKNOWN__ rather than failing, so new server values do not break
 * parsing.
 */
object EnumValueAdapter : b_2<VatType2> {
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): VatType2 {
        val it = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return VatType2.values().firstOrNull { anything ->
            anything.rawValue == it
        } ?: VatType2.UNKNOWN__
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: VatType2,
    ) {
        // Writes the raw string, so a value read as UNKNOWN__ is sent back as its own raw value,
        // not the original.
        writer.H(value.rawValue)
    }
}
