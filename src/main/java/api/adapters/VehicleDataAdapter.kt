package api.adapters

import app.graphql.operations.GetBuiltDatesQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.CarDataItemAdapter

object VehicleDataAdapter: b_2<GetBuiltDatesQuery.GetBuiltDate> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): GetBuiltDatesQuery.GetBuiltDate {
        var __typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the car-data fragment re-read the full object, since the loop stopped
        // after __typename.
        reader.rewind()
        val carDataItemFragment = CarDataItemAdapter.readCarDataItem(reader, customScalarAdapters)
        // __typename is required; a response without it throws instead of yielding a partial
        // entry.
        return GetBuiltDatesQuery.GetBuiltDate(
            __typename!!,
            carDataItemFragment
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetBuiltDatesQuery.GetBuiltDate) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)

        // Fragment fields are written after __typename, matching the read order.
        with(CarDataItemAdapter) {
            writeCarDataItem(writer, customScalarAdapters, value.carDataItemFragment)
        }
    }
}
