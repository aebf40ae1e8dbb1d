package api.adapters

import app.graphql.operations.GetMainTypeSubsQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.CarDataItemAdapter

/**
 * Each item carries a "__typename" plus the fields of the CarDataItem fragment.
 */
object MainTypeSubAdapter : b_2<GetMainTypeSubsQuery.MainTypeSub> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): GetMainTypeSubsQuery.MainTypeSub {
        var typename: String? = null

        // Only "__typename" is collected in this pass; other fields are left for the fragment
        // adapter.
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        // Must run after the rewind, otherwise the fragment would start where the typename pass
        // stopped.
        val carDataItem = CarDataItemAdapter.readCarDataItem(reader, customScalarAdapters)

        // A missing "__typename" makes the non-null assertion throw.
        return GetMainTypeSubsQuery.MainTypeSub(
            typename = typename!!,
            carDataItem = carDataItem
        )
    }

    /**
     * The typename is written before the fragment fields, matching the order they are read.
     */
    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetMainTypeSubsQuery.MainTypeSub) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        CarDataItemAdapter.writeCarDataItem(writer, customScalarAdapters, value.carDataItem)
    }
}
