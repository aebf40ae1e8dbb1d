/*
 * Reads and writes one engine list entry: the __typename field is taken first, then the same
 * object is read again as engine detail fields. On writing, both sets of fields go into one JSON
 * object that the caller opens and closes.
 */
package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EngineListAdapter : Adapter<VehicleEngineFragment.EngineList> {
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineFragment.EngineList {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same object, so it is read again from the start.
    reader.rewind()
    val vehicleEngineDetailsFragment = VehicleEngineDetailsFragmentAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws a NullPointerException when the object held no __typename, so that field is
    // required.
    return VehicleEngineFragment.EngineList(
      __typename = __typename!!,
      vehicleEngineDetailsFragment = vehicleEngineDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleEngineFragment.EngineList
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes isOriginal beside __typename with no nested object, matching how fromJson reads both
    // from one object.
    VehicleEngineDetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.vehicleEngineDetailsFragment)
  }
}
