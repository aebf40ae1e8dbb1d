package app.enums.adapters

import app.vehicle3.VehicleExteriorColor

internal object VehicleExteriorColorAdapter : graphql.ResponseAdapter<VehicleExteriorColor> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VehicleExteriorColor {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Any color string not equal to some rawValue becomes UNKNOWN__, so a newly introduced
        // server value does not abort decoding.
        return VehicleExteriorColor.values().find { it.rawValue == rawValue } ?: VehicleExteriorColor.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VehicleExteriorColor) {
        writer.value(value.rawValue)
    }
}
