/*
 * Reads and writes VehicleInteriorUpholstery as a JSON string. Decoding scans all constants for an
 * equal rawValue, and encoding writes the given constant's rawValue.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VehicleInteriorUpholstery

internal object VehicleInteriorUpholsteryAdapter : Adapter<VehicleInteriorUpholstery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleInteriorUpholstery {
        // A string no constant carries becomes UNKNOWN__. Writing that value later emits
        // UNKNOWN__'s rawValue, so the received text does not survive a round trip.
        val rawValue = reader.nextString()!!
        return VehicleInteriorUpholstery.values().find { it.rawValue == rawValue } ?: VehicleInteriorUpholstery.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleInteriorUpholstery) {
        writer.value(value.rawValue)
    }
}
