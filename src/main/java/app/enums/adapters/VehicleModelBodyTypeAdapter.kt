package app.enums.adapters

import app.vehicle3.VehicleModelBodyType

internal object VehicleModelBodyTypeAdapter : graphql.ResponseAdapter<VehicleModelBodyType> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VehicleModelBodyType {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Body type strings without an exact rawValue match fall back to UNKNOWN__, so new server
        // values still let the response decode.
        return VehicleModelBodyType.values().find { it.rawValue == rawValue } ?: VehicleModelBodyType.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VehicleModelBodyType) {
        writer.value(value.rawValue)
    }
}
