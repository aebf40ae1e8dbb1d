/*
 * Converts VehicleConditionCommercialType to and from JSON strings. Decoding compares the string
 * with every constant's rawValue and returns the first match. Encoding writes the constant's
 * rawValue.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VehicleConditionCommercialType

internal object VehicleConditionCommercialTypeAdapter : Adapter<VehicleConditionCommercialType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleConditionCommercialType {
        // When no rawValue matches, the read falls back to UNKNOWN__ instead of failing. A later
        // toJson of that value writes UNKNOWN__'s rawValue, not the text that arrived.
        val rawValue = reader.nextString()!!
        return VehicleConditionCommercialType.values().find { it.rawValue == rawValue } ?: VehicleConditionCommercialType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleConditionCommercialType) {
        writer.value(value.rawValue)
    }
}
