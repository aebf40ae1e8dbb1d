package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads only __typename, then rewinds and reads the same object again as a Money fragment.
 */
object PriviVioWrapperAdapter : b_2<SoldPrice> {

    val typenameList = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): SoldPrice {
        var _typenameKey: String? = null

        while (true) {
            // Any index other than 0 ends the loop, so __typename must come before other keys
            // reach this point.
            when (reader.K0(typenameList)) {
                0 -> _typenameKey = d_2.a.a(reader, customScalarAdapters)

                else -> break
            }
        }

        // Read the fragment fields from the same object again.
        reader.rewind()
        val priceFragment = MoneyAdapter.read(reader, customScalarAdapters)
        // Throws if the object had no __typename, since the key is still null.
        return SoldPrice(_typenameKey!!, priceFragment)
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: SoldPrice) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // This line only touches the field list and has no effect on the output.
        MoneyAdapter.responseNames
        MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
    }
}
