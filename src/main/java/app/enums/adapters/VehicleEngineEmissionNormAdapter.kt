/*
 * Reads and writes VehicleEngineEmissionNorm as a string token. Parsing looks up the constant by
 * rawValue, and serializing writes that rawValue back.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VehicleEngineEmissionNorm

internal object VehicleEngineEmissionNormAdapter : Adapter<VehicleEngineEmissionNorm> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineEmissionNorm {
        // A linear search over values() finds the match. Unlisted strings become UNKNOWN__, and
        // the text that was read is not kept for writing back later.
        val rawValue = reader.nextString()!!
        return VehicleEngineEmissionNorm.values().find { it.rawValue == rawValue } ?: VehicleEngineEmissionNorm.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleEngineEmissionNorm) {
        writer.value(value.rawValue)
    }
}
