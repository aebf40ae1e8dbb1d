package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import l8.e_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleInteriorUpholstery

/**
 * Converts VehicleInteriorUpholstery to and from its raw string value, despite the adapter's name.
 */
object MimeTypeAdapter : Adapter<VehicleInteriorUpholstery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleInteriorUpholstery {
    // Reads the raw enum string from the reader.
    val `value` = e_2.fromJson(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Uses safeValueOf to map the string read from the reader to an upholstery value.
    return VehicleInteriorUpholstery.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleInteriorUpholstery,
  ) {
    writer.H(value.rawValue)
  }
}
