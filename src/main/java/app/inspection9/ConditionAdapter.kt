/*
 * Reads and writes VehicleFragment.Condition. Both directions handle __typename here and pass the
 * same reader or writer on to VehicleConditionFragmentAdapter for the rest of the object.
 */
package app.inspection9

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object ConditionAdapter : b_2<VehicleFragment.Condition> {
    val fieldNames = listOf("__typename")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): VehicleFragment.Condition {
        var typename: String? = null

        while (true) {
            when (reader.K0(fieldNames)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads from this same reader, so the rewind sits between the
        // __typename loop and that call.
        reader.rewind()
        val _conditionFragment = VehicleConditionFragmentAdapter.fromJson(reader, customScalarAdapters)

        // If no __typename field was read, typename!! throws a NullPointerException.
        return VehicleFragment.Condition(typename!!, _conditionFragment)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: VehicleFragment.Condition
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        VehicleConditionFragmentAdapter.toJson(writer, customScalarAdapters, value.vehicleConditionFragment)
    }
}
