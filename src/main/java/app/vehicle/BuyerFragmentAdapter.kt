/*
 * Maps a ServiceBookImage to and from one JSON object: "__typename" is handled here, and the rest
 * of the same object goes through VehicleImageAdapter as the image fragment. On read, the name
 * loop runs first and rewind() then returns to the object's start, so the fragment adapter sees
 * every field.
 */
package app.vehicle

import app.vehicle.MetaEvaluationFragment.ServiceBookImage
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BuyerFragmentAdapter : Adapter<ServiceBookImage> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceBookImage {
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
    return ServiceBookImage(
      __typename = typename!!,
      vehicleImageFragment = vehicleImage
    )
  }

  /**
   * Adds no beginObject or endObject, so the typename and the fragment's fields land in the object
   * the caller already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceBookImage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val responseNames = VehicleImageAdapter.RESPONSE_NAMES
    VehicleImageAdapter.toJson(writer, customScalarAdapters, value.vehicleImageFragment)
  }
}
