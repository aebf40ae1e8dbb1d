package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename, rewinds, and parses the same object again as an amount fragment.
 */
object VehicleWrapperAdapter : b_2<DamageValue> {
    val typenameList = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): DamageValue {
        var _typenameKey: String? = null

        while (true) {
            when (reader.K0(typenameList)) {
                0 -> _typenameKey = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the fragment fields from the same object again.
        reader.rewind()
        val moneyFragment = AmountAdapter.fromJson(reader, customScalarAdapters)
        // Throws when __typename was absent because the key stays null.
        return DamageValue(_typenameKey!!, moneyFragment)
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: DamageValue) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        AmountAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
}
