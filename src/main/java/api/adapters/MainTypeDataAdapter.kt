package api.adapters

import app.graphql.operations.GetMainTypeDetailsQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.CarDataItemAdapter

object MainTypeDataAdapter : b_2<GetMainTypeDetailsQuery.GetMainTypeDetail> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): GetMainTypeDetailsQuery.GetMainTypeDetail {
        var __typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding is needed because the fragment reads this whole object again, including fields
        // the loop skipped.
        reader.rewind()
        val carDataItemFragment = CarDataItemAdapter.readCarDataItem(reader, customScalarAdapters)
        // __typename must be present; a missing one throws instead of building a partial detail.
        return GetMainTypeDetailsQuery.GetMainTypeDetail(
            __typename!!,
            carDataItemFragment
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetMainTypeDetailsQuery.GetMainTypeDetail) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)

        // The fragment is written after __typename, the same order the reader consumes.
        with(CarDataItemAdapter) {
            writeCarDataItem(writer, customScalarAdapters, value.carDataItemFragment)
        }
    }
}
