package app.enums.adapters

import app.vehicle3.VehicleModelGearBox

internal object VehicleModelGearBoxAdapter : graphql.ResponseAdapter<VehicleModelGearBox> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VehicleModelGearBox {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // An unrecognized gearbox string becomes UNKNOWN__ rather than an exception, so the
        // response still decodes when values are added.
        return VehicleModelGearBox.values().find { it.rawValue == rawValue } ?: VehicleModelGearBox.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VehicleModelGearBox) {
        writer.value(value.rawValue)
    }
}
