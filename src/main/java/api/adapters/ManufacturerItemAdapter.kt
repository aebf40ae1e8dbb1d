package api.adapters

import app.graphql.operations.GetManufacturersQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.CarDataItemAdapter

/**
 * One manufacturer entry: "__typename" plus the CarDataItem fragment.
 */
object ManufacturerItemAdapter : b_2<GetManufacturersQuery.Manufacturer> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): GetManufacturersQuery.Manufacturer {
        var typename: String? = null

        // Only "__typename" is taken in this pass; the fragment handles everything else.
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        // Runs after the rewind so the fragment sees the whole object, including fields already
        // passed over.
        val carDataItem = CarDataItemAdapter.readCarDataItem(reader, customScalarAdapters)

        // Throws when "__typename" was never read.
        return GetManufacturersQuery.Manufacturer(
            typename = typename!!,
            carDataItem = carDataItem
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetManufacturersQuery.Manufacturer) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        CarDataItemAdapter.writeCarDataItem(writer, customScalarAdapters, value.carDataItem)
    }
}
