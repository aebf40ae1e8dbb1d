/*
 * Converts an EngineList entry between JSON and VehicleEngineFragment.EngineList. fromJson reads
 * __typename, rewinds, then lets IsOriginalAdapter read the same object into the nested fragment.
 * toJson writes __typename followed by IsOriginalAdapter's fields.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object EngineListAdapter : Adapter<VehicleEngineFragment.EngineList> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineFragment.EngineList {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind() goes back to the start of the object, so IsOriginalAdapter scans its fields from
    // the beginning rather than from where this loop stopped.
    reader.rewind()
    val vehicleEngineDetailsFragment = IsOriginalAdapter.fromJson(reader, customScalarAdapters)
    // Throws if __typename was missing from the object.
    return VehicleEngineFragment.EngineList(
      __typename = __typename!!,
      vehicleEngineDetailsFragment = vehicleEngineDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleEngineFragment.EngineList,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    IsOriginalAdapter.toJson(writer, customScalarAdapters, value.vehicleEngineDetailsFragment)
  }
}
