/*
 * Maps VehicleModelGearBox between constants and JSON strings, reading each constant's raw string
 * through getRawValue() on both the decode and the encode path.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VehicleModelGearBox

internal object VehicleModelGearBoxAdapter : Adapter<VehicleModelGearBox> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleModelGearBox {
        // Finds the constant whose getRawValue() equals the string exactly. Otherwise it returns
        // UNKNOWN__, and the !! throws if the reader yields null.
        val rawValue = reader.nextString()!!
        return VehicleModelGearBox.values().find { it.getRawValue() == rawValue } ?: VehicleModelGearBox.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleModelGearBox) {
        writer.value(value.getRawValue())
    }
}
