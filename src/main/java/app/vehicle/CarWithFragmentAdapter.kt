/*
 * Converts the GardeRa nested type of VehicleConditionFragment, imported here as VehicleFields,
 * between JSON and Kotlin. __typename is handled here, and every other field is delegated to
 * AreaAdapter, whose result becomes the second constructor argument.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.vehicle.VehicleConditionFragment as VehicleFields

/**
 * Reads the same object twice: first for __typename, then after rewind() for the GardeRa
 * fields.
 */
object CarWithFragmentAdapter : Adapter<VehicleFields.GardeRa> {
  val TYPENAME_FIELDS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFields.GardeRa {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val gardeRaFragment = AreaAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required: if the object lacks it, the !! throws NullPointerException, and only
    // after AreaAdapter has already read the rewound object.
    return VehicleFields.GardeRa(__typename!!, gardeRaFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleFields.GardeRa,
  ) {
    // Throws ClassCastException for any value that is not a GardeRa.
    val `value` = value as VehicleFields.GardeRa
    // No object is opened here, so __typename and AreaAdapter's names land in the object the
    // caller has open, with __typename first.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val fieldNames = AreaAdapter.RESPONSE_NAMES
    AreaAdapter.toJson(writer, customScalarAdapters, value.vehicleConditionGardeRaFragment)
  }
}
