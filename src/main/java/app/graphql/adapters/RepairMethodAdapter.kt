/*
 * Converts a VehicleExteriorColorEffect to and from a JSON string. It reads through safeValueOf
 * and writes rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleExteriorColorEffect

@Suppress("EnumValuesSoftDeprecate")
internal object RepairMethodAdapter : Adapter<VehicleExteriorColorEffect> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleExteriorColorEffect {
    // The !! rejects a null from the reader with a NullPointerException, so only real strings
    // reach safeValueOf.
    val rawValue = reader.nextString()!!
    return VehicleExteriorColorEffect.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleExteriorColorEffect) {
    writer.value(value.rawValue)
  }
}
