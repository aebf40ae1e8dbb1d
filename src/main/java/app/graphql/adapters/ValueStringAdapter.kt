package app.graphql.adapters

import vehicle.DamageArea

/**
 * Maps DamageArea to and from its raw string.
 */
object ValueStringAdapter: ResponseAdapter<DamageArea> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageArea {
        val rawValue = reader.nextString()
        // A null string fails here before fromRawValue sees it.
        return DamageArea.fromRawValue(rawValue!!)
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DamageArea
    ) {
        writer.value(value.rawValue)
    }
}
