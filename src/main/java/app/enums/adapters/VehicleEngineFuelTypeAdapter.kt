/*
 * Translates VehicleEngineFuelType to and from its JSON string form. fromJson searches the
 * constants by rawValue, and toJson emits the constant's rawValue.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VehicleEngineFuelType

internal object VehicleEngineFuelTypeAdapter : Adapter<VehicleEngineFuelType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineFuelType {
        // Equality is exact and case-sensitive. No match gives UNKNOWN__, and the !! throws if the
        // reader yields null.
        val rawValue = reader.nextString()!!
        return VehicleEngineFuelType.values().find { it.rawValue == rawValue } ?: VehicleEngineFuelType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleEngineFuelType) {
        writer.value(value.rawValue)
    }
}
