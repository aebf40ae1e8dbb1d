/*
 * Encodes VehicleModelDriveType as its rawValue string and decodes it by searching the constants
 * for an equal rawValue.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VehicleModelDriveType

internal object VehicleModelDriveTypeAdapter : Adapter<VehicleModelDriveType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleModelDriveType {
        // Each read walks a freshly allocated values() array. Strings that are absent from the
        // enum resolve to UNKNOWN__ instead of failing.
        val rawValue = reader.nextString()!!
        return VehicleModelDriveType.values().find { it.rawValue == rawValue } ?: VehicleModelDriveType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleModelDriveType) {
        writer.value(value.rawValue)
    }
}
