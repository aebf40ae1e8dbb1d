package app.enums.adapters

import app.vehicle3.VehicleEngineFuelType

internal object VehicleEngineFuelTypeAdapter : graphql.ResponseAdapter<VehicleEngineFuelType> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VehicleEngineFuelType {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // An unmatched fuel type string falls back to UNKNOWN__ instead of throwing, so the
        // surrounding response still decodes successfully.
        return VehicleEngineFuelType.values().find { it.rawValue == rawValue } ?: VehicleEngineFuelType.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VehicleEngineFuelType) {
        writer.value(value.rawValue)
    }
}
