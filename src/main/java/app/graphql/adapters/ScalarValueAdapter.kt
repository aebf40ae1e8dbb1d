package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.AccidentAreaRepairStatus2

/**
 * Delegates matching of raw strings, including unknown ones, to fromRawValue.
 */
object ScalarValueAdapter : b_2<AccidentAreaRepairStatus2> {
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): AccidentAreaRepairStatus2 {
        val it = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return AccidentAreaRepairStatus2.fromRawValue(it)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: AccidentAreaRepairStatus2,
    ) {
        // Writing uses rawValue, the reverse of fromRawValue.
        writer.H(value.rawValue)
    }
}
