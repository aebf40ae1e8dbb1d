/*
 * Maps VehicleImagePart2 to and from JSON strings by rawValue. fromJson looks the string up among
 * the constants, and toJson writes the constant's rawValue.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VehicleImagePart2

internal object VehicleImagePart2Adapter : Adapter<VehicleImagePart2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleImagePart2 {
        // The first constant with an exactly equal rawValue is returned. Any other string yields
        // UNKNOWN__ instead of raising an error.
        val rawValue = reader.nextString()!!
        return VehicleImagePart2.values().find { it.rawValue == rawValue } ?: VehicleImagePart2.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleImagePart2) {
        writer.value(value.rawValue)
    }
}
