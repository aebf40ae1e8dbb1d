/*
 * Encodes VehicleExteriorColor as its rawValue string and decodes it by finding the constant whose
 * rawValue equals the incoming string.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VehicleExteriorColor

internal object VehicleExteriorColorAdapter : Adapter<VehicleExteriorColor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleExteriorColor {
        // Each read allocates values() and compares in order. A string with no matching constant
        // returns UNKNOWN__, so new values do not break parsing.
        val rawValue = reader.nextString()!!
        return VehicleExteriorColor.values().find { it.rawValue == rawValue } ?: VehicleExteriorColor.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleExteriorColor) {
        writer.value(value.rawValue)
    }
}
