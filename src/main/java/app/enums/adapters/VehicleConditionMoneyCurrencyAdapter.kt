/*
 * Maps VehicleConditionMoneyCurrency between enum constants and JSON strings by rawValue. A read
 * scans all constants in declaration order, and a write emits the chosen constant's rawValue.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VehicleConditionMoneyCurrency

internal object VehicleConditionMoneyCurrencyAdapter : Adapter<VehicleConditionMoneyCurrency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleConditionMoneyCurrency {
        // The !! throws if the reader yields null. A string that matches no rawValue exactly,
        // including one that differs only in case, yields UNKNOWN__.
        val rawValue = reader.nextString()!!
        return VehicleConditionMoneyCurrency.values().find { it.rawValue == rawValue } ?: VehicleConditionMoneyCurrency.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleConditionMoneyCurrency) {
        writer.value(value.rawValue)
    }
}
