package app.graphql.adapters

import vehicle.VehicleDamagePart

/**
 * Maps VehicleDamagePart to and from its raw string.
 */
object RimTypeValueAdapter: ResponseAdapter<VehicleDamagePart> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDamagePart {
        val rawValue =reader.nextString()
        // A JSON null throws on the non-null assertion.
        return VehicleDamagePart.fromRawValue(rawValue!!)

    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleDamagePart
    ) {
        writer.value(value.rawValue)
    }
}
