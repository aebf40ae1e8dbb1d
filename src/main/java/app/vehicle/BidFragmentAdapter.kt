/*
 * Converts a DamageImage to and from JSON by handling only its "__typename" here and passing the
 * same object to VehicleImageAdapter for the fragment fields. Reading takes the typename first,
 * then rewinds so the fragment adapter sees the whole object. Writing emits the typename and then
 * the fragment's fields into the object the caller has already opened.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.VehicleDamageFragment.Image as DamageImage

object BidFragmentAdapter : Adapter<DamageImage> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageImage {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val vehicleImage = VehicleImageAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException when no "__typename" key was matched before the loop
    // stopped.
    return DamageImage(
      __typename = typename!!,
      vehicleImageFragment = vehicleImage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageImage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val responseNames = VehicleImageAdapter.RESPONSE_NAMES
    VehicleImageAdapter.toJson(writer, customScalarAdapters, value.vehicleImageFragment)
  }
}
