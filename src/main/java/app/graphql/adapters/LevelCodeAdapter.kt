package app.graphql.adapters

import vehicle.CheckoutTypeReason

/**
 * Reads CheckoutTypeReason and maps strings it does not know to UNKNOWN__.
 */
object LevelCodeAdapter: ResponseAdapter<CheckoutTypeReason>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CheckoutTypeReason {
        // A null string throws here; only non-null strings reach the fallback.
        val rawValue =reader.nextString()!!
        return CheckoutTypeReason.values().find { it.rawValue==rawValue} ?: CheckoutTypeReason.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CheckoutTypeReason
    ) {
        writer.value(value.rawValue)
    }
}
