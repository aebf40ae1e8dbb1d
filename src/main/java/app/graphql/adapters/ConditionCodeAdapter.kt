package app.graphql.adapters

import vehicle.DamageSeverity

/**
 * Reads DamageSeverity and maps strings it does not know to UNKNOWN__.
 */
object ConditionCodeAdapter: ResponseAdapter<DamageSeverity>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DamageSeverity {
        // A null string throws here; only non-null strings reach the fallback.
        val rawValue =reader.nextString()!!
        return DamageSeverity.values().find { it.rawValue==rawValue } ?: DamageSeverity.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DamageSeverity
    ) {
        writer.value(value.rawValue)
    }

}
