/*
 * Turns a VehicleExteriorFragment.WheelSet JSON object into its data class and back. A first pass
 * reads __typename; after a rewind, WheelSetAdapter reads the same object again for the wheel set
 * fragment. On write, both parts land in one flat object with the typename first.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import app.vehicle.VehicleExteriorFragment.WheelSet
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MimeTypeAdapter : Adapter<WheelSet> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WheelSet {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val wheelSetFragment = WheelSetAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes typename!! throw, and the fragment result is stored under
    // vehicleExteriorWheelSetFragment.
    return WheelSet(
      __typename = typename!!,
      vehicleExteriorWheelSetFragment = wheelSetFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WheelSet,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val _flattenedFragmentfieldNames = WheelSetAdapter.fieldNames
    WheelSetAdapter.toJson(writer, customScalarAdapters, value.vehicleExteriorWheelSetFragment)
  }
}
