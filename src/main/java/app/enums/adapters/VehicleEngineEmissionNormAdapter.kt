package app.enums.adapters

import app.vehicle3.VehicleEngineEmissionNorm

internal object VehicleEngineEmissionNormAdapter : graphql.ResponseAdapter<VehicleEngineEmissionNorm> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VehicleEngineEmissionNorm {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Strings without an exact, case-sensitive rawValue match decode to UNKNOWN__, keeping the
        // response readable when new norms are added.
        return VehicleEngineEmissionNorm.values().find { it.rawValue == rawValue } ?: VehicleEngineEmissionNorm.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VehicleEngineEmissionNorm) {
        writer.value(value.rawValue)
    }
}
