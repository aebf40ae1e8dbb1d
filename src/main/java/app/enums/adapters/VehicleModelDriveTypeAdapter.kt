package app.enums.adapters

import app.vehicle3.VehicleModelDriveType

internal object VehicleModelDriveTypeAdapter : graphql.ResponseAdapter<VehicleModelDriveType> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VehicleModelDriveType {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // A drive type string matching no rawValue decodes to UNKNOWN__ instead of throwing,
        // keeping decoding working for unlisted values.
        return VehicleModelDriveType.values().find { it.rawValue == rawValue } ?: VehicleModelDriveType.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VehicleModelDriveType) {
        writer.value(value.rawValue)
    }
}
