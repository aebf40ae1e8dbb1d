/*
 * Reads and writes InspectionDetailsFragment.Fields, combining a __typename with an
 * inspectionFieldsFragment built by VehiclePriceAdapter from the same object. fromJson pulls
 * __typename, rewinds, and calls readVehiclePrice on the whole object. toJson writes __typename
 * and then calls writeVehiclePrice on the same writer.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AsShippingAdapter : Adapter<InspectionDetailsFragment.Fields> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionDetailsFragment.Fields {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Restarts the object so readVehiclePrice sees every field from the beginning.
    reader.rewind()
    val inspectionFieldsFragment =
        VehiclePriceAdapter.readVehiclePrice(reader, customScalarAdapters)

    // Throws a NullPointerException through !! if the object carried no __typename.
    return InspectionDetailsFragment.Fields(
      __typename = typename!!,
      inspectionFieldsFragment = inspectionFieldsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InspectionDetailsFragment.Fields,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VehiclePriceAdapter.writeVehiclePrice(writer, customScalarAdapters,
        value.inspectionFieldsFragment)
  }
}
