package api.adapters

import app.graphql.operations.GetBodyTypesQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.CarDataItemAdapter

object ManufacturerDataAdapter : b_2<GetBodyTypesQuery.GetBodyType> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): GetBodyTypesQuery.GetBodyType {
        var __typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind lets the car-data fragment read this object from its start, not just after
        // __typename.
        reader.rewind()
        val carDataItemFragment = CarDataItemAdapter.readCarDataItem(reader, customScalarAdapters)
        // __typename is required; its absence throws instead of producing a partial body type.
        return GetBodyTypesQuery.GetBodyType(
            __typename!!,
            carDataItemFragment
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetBodyTypesQuery.GetBodyType) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)

        // Fragment fields follow __typename in the output, the same order the reader relies on.
        with(CarDataItemAdapter) {
            writeCarDataItem(writer, customScalarAdapters, value.carDataItemFragment)
        }
    }
}
