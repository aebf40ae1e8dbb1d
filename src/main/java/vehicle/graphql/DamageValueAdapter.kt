package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Typed as Any so it can sit behind the object wrapper used by the condition adapter; b casts back
 * to DamageValue.
 */
object DamageValueAdapter : b_2<Any> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): Any {

        var __typename: String? = null


        // read the type name, then rewind so the money fragment sees the whole object
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind the money fragment would start after __typename and miss fields that
        // came before it.
        reader.rewind()

        val vehicleConditionMoneyFragment = VehicleConditionMoneyAdapter.a(reader, customScalarAdapters)




        // A missing __typename throws here rather than building a partial value.
        return VehicleConditionFragment.DamageValue(__typename = __typename!!, vehicleConditionMoneyFragment = vehicleConditionMoneyFragment)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: Any,
    ) {
        // Throws ClassCastException if handed anything other than a DamageValue.
        value as VehicleConditionFragment.DamageValue
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)


        // money fragment fields
        VehicleConditionMoneyAdapter.b(writer, customScalarAdapters,   value.vehicleConditionMoneyFragment)
    }
}
