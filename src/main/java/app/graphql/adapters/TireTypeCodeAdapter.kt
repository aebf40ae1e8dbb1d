package app.graphql.adapters

import vehicle.DamageRepairMethod

/**
 * Reads DamageRepairMethod and maps strings it does not know to UNKNOWN__.
 */
object TireTypeCodeAdapter: ResponseAdapter<DamageRepairMethod>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DamageRepairMethod {
        // A null string throws here; only non-null strings reach the fallback.
        val rawValue =reader.nextString()!!
        return DamageRepairMethod.values().find { it.rawValue==rawValue } ?: DamageRepairMethod.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DamageRepairMethod
    ) {
        writer.value(value.rawValue)
    }

}
