package app.enums.adapters

import app.vehicle3.VehicleInteriorUpholstery

internal object VehicleInteriorUpholsteryAdapter : graphql.ResponseAdapter<VehicleInteriorUpholstery> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VehicleInteriorUpholstery {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Upholstery strings not matching any rawValue exactly become UNKNOWN__, so a value
        // unknown to this enum does not fail decoding.
        return VehicleInteriorUpholstery.values().find { it.rawValue == rawValue } ?: VehicleInteriorUpholstery.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VehicleInteriorUpholstery) {
        writer.value(value.rawValue)
    }
}
