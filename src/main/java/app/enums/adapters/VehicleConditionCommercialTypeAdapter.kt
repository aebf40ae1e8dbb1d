package app.enums.adapters

import app.vehicle3.VehicleConditionCommercialType

internal object VehicleConditionCommercialTypeAdapter : graphql.ResponseAdapter<VehicleConditionCommercialType> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VehicleConditionCommercialType {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Decoding never throws on an unknown string: any value with no exact rawValue match
        // becomes UNKNOWN__, so added server values stay readable.
        return VehicleConditionCommercialType.values().find { it.rawValue == rawValue } ?: VehicleConditionCommercialType.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VehicleConditionCommercialType) {
        writer.value(value.rawValue)
    }
}
