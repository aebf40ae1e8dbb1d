package app.enums.adapters

import app.vehicle3.VehicleConditionMoneyCurrency

internal object VehicleConditionMoneyCurrencyAdapter : graphql.ResponseAdapter<VehicleConditionMoneyCurrency> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VehicleConditionMoneyCurrency {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // A currency string with no exact rawValue match is decoded as UNKNOWN__ rather than
        // failing, so unexpected codes do not break parsing.
        return VehicleConditionMoneyCurrency.values().find { it.rawValue == rawValue } ?: VehicleConditionMoneyCurrency.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VehicleConditionMoneyCurrency) {
        writer.value(value.rawValue)
    }
}
