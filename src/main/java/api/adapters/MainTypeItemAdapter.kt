package api.adapters

import app.graphql.operations.GetMainTypesQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.CarDataItemAdapter

/**
 * One item of the main-types list: a "__typename" and the CarDataItem fragment fields.
 */
object MainTypeItemAdapter : b_2<GetMainTypesQuery.MainType> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): GetMainTypesQuery.MainType {
        var typename: String? = null

        // This pass keeps only "__typename" and stops at the first other field.
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        // Depends on the preceding rewind so the fragment reads the object from its start.
        val carDataItem = CarDataItemAdapter.readCarDataItem(reader, customScalarAdapters)

        // A missing "__typename" throws here.
        return GetMainTypesQuery.MainType(
            typename = typename!!,
            carDataItem = carDataItem
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetMainTypesQuery.MainType) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        CarDataItemAdapter.writeCarDataItem(writer, customScalarAdapters, value.carDataItem)
    }
}
