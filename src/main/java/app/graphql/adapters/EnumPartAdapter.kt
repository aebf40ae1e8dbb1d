/*
 * Converts MoneyCurrency to and from JSON strings. Decoding picks the first constant whose
 * rawValue equals the string read, and encoding writes that rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.MoneyCurrency

object EnumPartAdapter : Adapter<MoneyCurrency> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MoneyCurrency {
        // The !! assertion means a JSON null throws here instead of producing a value.
        val rawValue = reader.nextString()!!
        // Any currency string that no constant carries becomes UNKNOWN__, so decoding does not
        // fail on it.
        return MoneyCurrency.values().firstOrNull { rawValue == it.rawValue } ?: MoneyCurrency.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoneyCurrency
    ) {
        writer.value(value.rawValue)
    }
}
