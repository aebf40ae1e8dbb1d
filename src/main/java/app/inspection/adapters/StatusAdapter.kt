package app.inspection.adapters

import app.graphql.adapters.StatusCodeAdapter
import app.inspection2.InspectionStatusQuery
import vehicle.CarStatus

/**
 * Reads and writes only "status"; the wrapped adapter is used for it in both directions.
 */
object StatusAdapter : l8.b_2<InspectionStatusQuery.CarStatusProperties> {
  val STATUS_NAMES = listOf<String>(
    "status",
    )

  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): InspectionStatusQuery.CarStatusProperties {

    var _status: CarStatus? = null

    while (true) {
      when (reader.K0(STATUS_NAMES)) {
        // Any result other than 0 ends the loop.
        0 -> _status = l8.d_2.b(StatusCodeAdapter).a(reader, customScalarAdapters)
        else -> break
      }

    }

    // Status stays null when the field is absent, unlike the "__typename" adapters, which throw.
    return InspectionStatusQuery.CarStatusProperties(
          status = _status
        )
  }

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    value: InspectionStatusQuery.CarStatusProperties
  ) {
    // Always written, even when the status is null.
    writer.V0("status")
    l8.d_2.b(StatusCodeAdapter).b(writer, customScalarAdapters, value.status)
  }
}
