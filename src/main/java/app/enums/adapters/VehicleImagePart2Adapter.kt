package app.enums.adapters

import app.vehicle3.VehicleImagePart2

internal object VehicleImagePart2Adapter : graphql.ResponseAdapter<VehicleImagePart2> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VehicleImagePart2 {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // A part string with no matching rawValue decodes to UNKNOWN__ rather than raising,
        // keeping the whole response parseable.
        return VehicleImagePart2.values().find { it.rawValue == rawValue } ?: VehicleImagePart2.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VehicleImagePart2) {
        writer.value(value.rawValue)
    }
}
