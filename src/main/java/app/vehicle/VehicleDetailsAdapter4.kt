package app.vehicle

import app.vehicle.CarFragment.State
import l8.CustomScalarAdapters
import l8.ResponseAdapter
import l8.StringAdapter
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads the typename, then the car-state fragment from the same JSON object.
 */
object VehicleDetailsAdapter4 : ResponseAdapter<State> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): State
      {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    // ListingAdapter reads the whole object again from its start, after the rewind.
    val carStateFragment = ListingAdapter.read(reader, customScalarAdapters)
    // A missing __typename throws here instead of producing a partial result.
    return State(
      typename = typename!!,
      carStateFragment = carStateFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: State,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val _flattenedFragmentfieldNames = ListingAdapter.fieldNames
    ListingAdapter.write(writer, customScalarAdapters, value.carStateFragment)
  }
}
