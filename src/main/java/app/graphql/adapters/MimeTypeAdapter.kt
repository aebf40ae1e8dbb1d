/*
 * Converts VehicleInteriorUpholstery to and from a bare JSON string, reading through safeValueOf
 * and writing rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleInteriorUpholstery

/**
 * ColorInfoAdapter uses this for the upholstery field, wrapped in nullable(), so a present null is
 * written as JSON null without reaching toJson.
 */
object MimeTypeAdapter : Adapter<VehicleInteriorUpholstery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleInteriorUpholstery {
    // Reads the raw enum string from the reader.
    val `value` = reader.nextString()!!
    return VehicleInteriorUpholstery.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleInteriorUpholstery,
  ) {
    writer.value(value.rawValue)
  }
}
