/*
 * Converts InspectionCarFragment.Car between JSON and Kotlin by reading one JSON object twice.
 * This adapter takes __typename, then VehicleSummaryAdapter reads the same object for the car
 * fragment. Writing puts __typename and the fragment's names into a single object.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters

object CarAdapter : Adapter<InspectionCarFragment.Car> {
  val TYPENAME_FIELDS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionCarFragment.Car {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop leaves the reader past the fields it scanned, so rewinding to the object's start is
    // what lets VehicleSummaryAdapter see them; without it, that adapter would find no fields
    // left.
    reader.rewind()
    val carFragment = VehicleSummaryAdapter.fromJson(reader, customScalarAdapters)
    // __typename must be present: if the object lacks it, the !! throws NullPointerException.
    return InspectionCarFragment.Car(
        __typename = __typename!!,
        carFragment = carFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InspectionCarFragment.Car,
  ) {
    val `value` = value as InspectionCarFragment.Car
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val fieldNames = VehicleSummaryAdapter.fieldNames
    VehicleSummaryAdapter.toJson(writer, customScalarAdapters, value.carFragment)
  }
}
