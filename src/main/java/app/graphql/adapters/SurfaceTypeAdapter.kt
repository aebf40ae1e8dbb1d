package app.graphql.adapters

import vehicle.VehicleDamageType

/**
 * Maps VehicleDamageType to and from its raw string.
 */
object SurfaceTypeAdapter: ResponseAdapter<VehicleDamageType>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDamageType {
        val rawValue =reader.nextString()
        // A JSON null throws on the non-null assertion.
        return VehicleDamageType.fromRawValue(rawValue!!)

    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleDamageType
    ) {
        writer.value(value.rawValue)
    }
}
