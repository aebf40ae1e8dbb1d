/*
 * Converts VehicleModelBodyType to and from its rawValue string. The read path searches values()
 * in order, and the write path emits the rawValue unchanged.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VehicleModelBodyType

internal object VehicleModelBodyTypeAdapter : Adapter<VehicleModelBodyType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleModelBodyType {
        // Comparison is exact and case-sensitive. No match falls back to UNKNOWN__, and the !!
        // throws if the reader yields null.
        val rawValue = reader.nextString()!!
        return VehicleModelBodyType.values().find { it.rawValue == rawValue } ?: VehicleModelBodyType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleModelBodyType) {
        writer.value(value.rawValue)
    }
}
