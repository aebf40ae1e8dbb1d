/*
 * Maps VehicleInteriorUpholstery to and from the rawValue string on the wire, with safeValueOf
 * resolving the strings that are read.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VehicleInteriorUpholstery

object SizeAdapter : Adapter<VehicleInteriorUpholstery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleInteriorUpholstery {
    // The !! throws NullPointerException when the reader returns null.
    return VehicleInteriorUpholstery.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleInteriorUpholstery) {
    writer.value(value.rawValue)
  }
}
