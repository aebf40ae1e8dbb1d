package app.inspection.adapters

import app.inspection2.InspectionStatusQuery

/**
 * Maps a CarData object whose only field, state, may be null.
 */
object StateAdapter : l8.b_2<InspectionStatusQuery.CarData> {
    val RESPONSE_NAMES = listOf("state")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): InspectionStatusQuery.CarData {
        var state: InspectionStatusQuery.CarState? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // Nullable wrapper around a non-nullable object adapter: an explicit null yields
                // null state, otherwise AuctionTypeAdapter parses it.
                0 -> state = l8.d_2.b(l8.d_2.c(AuctionTypeAdapter, false)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return InspectionStatusQuery.CarData(
            state = state
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: InspectionStatusQuery.CarData) {
        writer.V0("state")
        // Uses the same nullable wrapper as reading, so a null state is written as null rather
        // than skipped.
        l8.d_2.b(l8.d_2.c(AuctionTypeAdapter, false)).b(writer, customScalarAdapters, value.state)
    }
}
