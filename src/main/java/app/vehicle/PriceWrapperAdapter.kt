package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename first, then rewinds and parses the same JSON object as an equipment item
 * fragment.
 */
object PriceWrapperAdapter : b_2<EquipmentItem2> {

    val typenameList = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): EquipmentItem2 {
        var _typenameKey: String? = null

        while (true) {
            when (reader.K0(typenameList)) {
                0 -> _typenameKey = d_2.a.a(reader, customScalarAdapters)

                else -> break
            }
        }

        // Read the fragment fields from the same object again.
        reader.rewind()
        val itemFragment = EquipmentItemFragmentAdapter.readFrom(reader, customScalarAdapters)
        // A missing __typename leaves the key null and this non-null assertion throws.
        return EquipmentItem2(_typenameKey!!, itemFragment)
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: EquipmentItem2) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Evaluates the field list without using it; nothing is written by this line.
        EquipmentItemFragmentAdapter.EQUIPMENT_ITEM_FIELDS
        EquipmentItemFragmentAdapter.writeTo(writer, customScalarAdapters, value.itemFragment)
    }
}
