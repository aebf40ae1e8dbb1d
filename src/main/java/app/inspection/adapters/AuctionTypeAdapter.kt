package app.inspection.adapters

import app.graphql.adapters.TypeEnumAdapter
import app.inspection2.InspectionStatusQuery
import vehicle.AuctionType

/**
 * Reads and writes "auctionType" and a nested "properties" object. Both fields may be absent and
 * stay null.
 */
object AuctionTypeAdapter : l8.b_2<InspectionStatusQuery.CarState> {
  val FIELD_NAMES = listOf<String>(
    "auctionType",
    "properties",
    )

  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): InspectionStatusQuery.CarState {

    var _auctionType: AuctionType? = null
    var _properties: InspectionStatusQuery.CarStatusProperties? = null

    while (true) {
      // The index follows FIELD_NAMES order: 0 is auctionType and 1 is properties. Any other
      // result ends the loop.
      when (reader.K0(FIELD_NAMES)) {
        0 -> _auctionType = l8.d_2.b(TypeEnumAdapter).a(reader, customScalarAdapters)
        // Properties are parsed by StatusAdapter, so a missing status inside them is also null.
        1 -> _properties = l8.d_2.b(l8.d_2.c(StatusAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    return InspectionStatusQuery.CarState(
          auctionType = _auctionType,
          properties = _properties
        )
  }

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    value: InspectionStatusQuery.CarState
  ) {
    // Both keys are always written, even when their values are null.
    writer.V0("auctionType")
    l8.d_2.b(TypeEnumAdapter).b(writer, customScalarAdapters, value.auctionType)

    writer.V0("properties")
    l8.d_2.b(l8.d_2.c(StatusAdapter, false)).b(writer, customScalarAdapters,
        value.properties)
  }
}
