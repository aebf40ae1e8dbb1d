/*
 * Reads and writes InspectionStatusQuery.CarStatusProperties, an object with the single optional
 * key status, converted by StatusCodeAdapter. AuctionTypeAdapter uses this adapter for the
 * properties of CarState.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.StatusCodeAdapter
import app.inspection2.InspectionStatusQuery
import vehicle.CarStatus

object StatusAdapter : Adapter<InspectionStatusQuery.CarStatusProperties> {
  val STATUS_NAMES = listOf<String>(
    "status",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionStatusQuery.CarStatusProperties {

    var _status: CarStatus? = null

    while (true) {
      when (reader.selectName(STATUS_NAMES)) {
        // nullable() turns a JSON null into a null status; a missing key also leaves it null,
        // because the variable starts as null.
        0 -> _status = StatusCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }

    }

    // No field is required, so an object without status still yields CarStatusProperties with a
    // null status.
    return InspectionStatusQuery.CarStatusProperties(
          status = _status
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionStatusQuery.CarStatusProperties
  ) {
    // The key is written even when status is null, which produces a JSON null.
    writer.name("status")
    StatusCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
  }
}
