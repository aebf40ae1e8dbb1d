package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.AccidentAreaRepairedBy

/**
 * A raw value with no matching entry reads as UNKNOWN__ instead of throwing.
 */
object EnumTypeAdapter : b_2<AccidentAreaRepairedBy> {
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): AccidentAreaRepairedBy {
        val it = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return AccidentAreaRepairedBy.values().firstOrNull { anything ->
            anything.rawValue == it
        } ?: AccidentAreaRepairedBy.UNKNOWN__
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: AccidentAreaRepairedBy,
    ) {
        // Sends rawValue; an UNKNOWN__ read does not keep the original server string.
        writer.H(value.rawValue)
    }
}
