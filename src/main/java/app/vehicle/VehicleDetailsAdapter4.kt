/*
 * Maps CarFragment.State by reading __typename and then, after a rewind, passing the same object
 * to ListingAdapter for the car state fragment. VehicleSummaryAdapter reaches this adapter through
 * obj(true).nullable(), so a JSON null state never arrives here. The buffered object is what lets
 * rewind replay its keys.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import app.vehicle.CarFragment.State
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleDetailsAdapter4 : Adapter<State> {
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
    val carStateFragment = ListingAdapter.fromJson(reader, customScalarAdapters)
    return State(
      __typename = typename!!,
      carStateFragment = carStateFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: State,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val _flattenedFragmentfieldNames = ListingAdapter.RESPONSE_NAMES
    // The fragment's fields follow __typename inside the same object, which keeps the output flat
    // rather than nested.
    ListingAdapter.toJson(writer, customScalarAdapters, value.carStateFragment)
  }
}
