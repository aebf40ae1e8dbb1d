/*
 * Maps a VehicleFragment.Model to and from JSON, combining its __typename with a
 * VehicleEngineDetailsFragment that VehicleEngineDetailsAdapter reads from the same, rewound
 * object.
 */
package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ModelAdapter : Adapter<VehicleFragment.Model> {
  val TYPENAME_LIST = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleFragment.Model {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_LIST)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A second pass over the object, since the loop above left the reader at its end.
    reader.rewind()
    val vehicleEngineDetailsFragment = VehicleEngineDetailsAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes the !! below throw, so a Model is never built without one.
    return VehicleFragment.Model(
        __typename!!,
        vehicleEngineDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFragment.Model
  ) {
    // Written before the fragment's fields; on reading, field order doesn't matter because the
    // reader is rewound.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VehicleEngineDetailsAdapter.toJson(writer, customScalarAdapters, value.vehicleEngineDetailsFragment)
  }
}
