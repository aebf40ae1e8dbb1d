package app.enums.adapters

import app.vehicle3.VehicleImageArea2

internal object VehicleImageArea2Adapter : graphql.ResponseAdapter<VehicleImageArea2> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VehicleImageArea2 {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // An area string with no exact rawValue match maps to UNKNOWN__, so decoding survives
        // values this enum does not list.
        return VehicleImageArea2.values().find { it.rawValue == rawValue } ?: VehicleImageArea2.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VehicleImageArea2) {
        writer.value(value.rawValue)
    }
}
