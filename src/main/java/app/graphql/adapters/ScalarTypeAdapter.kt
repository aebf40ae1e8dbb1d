/*
 * Reads VehicleBatteryHealth from its raw string through fromRawValue and writes its rawValue
 * back. Unlike the enum adapters here, it leaves matching to that function and does not search
 * values() itself.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleBatteryHealth

object ScalarTypeAdapter : Adapter<VehicleBatteryHealth> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VehicleBatteryHealth {
        val it = reader.nextString()!!
        return VehicleBatteryHealth.fromRawValue(it)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleBatteryHealth,
    ) {
        writer.value(value.rawValue)
    }
}
