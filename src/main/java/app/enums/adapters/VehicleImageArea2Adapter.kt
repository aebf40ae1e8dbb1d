/*
 * Converts VehicleImageArea2 between enum constants and JSON strings. Reading matches the string
 * against each constant's rawValue, and writing emits the rawValue directly.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VehicleImageArea2

internal object VehicleImageArea2Adapter : Adapter<VehicleImageArea2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleImageArea2 {
        // The !! throws if the reader yields null. An unrecognised string resolves to UNKNOWN__,
        // and its original text is not kept.
        val rawValue = reader.nextString()!!
        return VehicleImageArea2.values().find { it.rawValue == rawValue } ?: VehicleImageArea2.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleImageArea2) {
        writer.value(value.rawValue)
    }
}
