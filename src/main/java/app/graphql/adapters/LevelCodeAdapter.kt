/*
 * Serialises CheckoutTypeReason to its rawValue string and parses it back by comparing the string
 * against every constant.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.CheckoutTypeReason

object LevelCodeAdapter: Adapter<CheckoutTypeReason>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CheckoutTypeReason {
        // A non-null string is required; a JSON null throws at !!.
        val rawValue =reader.nextString()!!
        // The comparison is exact and case-sensitive, so any other spelling or casing decodes to
        // UNKNOWN__.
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
