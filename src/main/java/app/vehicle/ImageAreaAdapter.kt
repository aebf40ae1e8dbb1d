/*
 * Builds an InspectionFieldsFragment.Vehicle from one JSON object. It first reads the __typename
 * and then hands the whole object to GardeRaAdapter2 for the fragment fields. Writing mirrors
 * this: the typename goes first and the fragment's fields follow in the same object, so the output
 * stays one flat object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import app.vehicle.InspectionFieldsFragment.Vehicle
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAreaAdapter : Adapter<Vehicle> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vehicle {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    // GardeRaAdapter2 expects the reader positioned at the start of the object, hence the
    // rewind above.
    val vehicleFieldsFragment = GardeRaAdapter2.fromJson(reader, customScalarAdapters)
    // typename!! throws when the object has no __typename key, even though the fragment fields
    // were already read.
    return Vehicle(
      __typename = typename!!,
      vehicleFieldsFragment = vehicleFieldsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Vehicle,
  ) {
    // Only names and values are written here, so the caller must already have opened the object
    // that the typename and the fragment fields share.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val _flattenedFragmentfieldNames = GardeRaAdapter2.RESPONSE_NAMES
    GardeRaAdapter2.toJson(writer, customScalarAdapters, value.vehicleFieldsFragment)
  }
}
