/*
 * Converts Car values by combining "__typename", read and written here, with a carFragment that
 * VehicleSummaryAdapter reads and writes from the same JSON object. fromJson reads the typename,
 * rewinds, then calls VehicleSummaryAdapter.read on the whole object again. toJson writes the
 * typename and then the fields from VehicleSummaryAdapter.write, in that order.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.InspectionDetailsFragment.Car

object ProductFragmentAdapter : Adapter<Car> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Car {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val vehicleSummary = VehicleSummaryAdapter.read(reader, customScalarAdapters)
    // typename!! throws NullPointerException if no "__typename" was matched, even though
    // carFragment was already decoded.
    return Car(
      __typename = typename!!,
      carFragment = vehicleSummary
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Car) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val responseFields = VehicleSummaryAdapter.fieldNames
    VehicleSummaryAdapter.write(writer, customScalarAdapters, value.carFragment)
  }
}
