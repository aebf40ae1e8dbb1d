/*
 * Maps CarChannel constants to and from JSON strings. Decoding scans values() for a constant whose
 * rawValue equals the string read, and encoding writes rawValue back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CarChannel

object EnumCodeAdapter : Adapter<CarChannel> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CarChannel {
        // The !! assertion throws on a null token before any lookup happens.
        val rawValue = reader.nextString()!!
        // A string with no matching constant decodes to UNKNOWN__, so parsing does not fail on it.
        return CarChannel.values().firstOrNull { rawValue == it.rawValue } ?: CarChannel.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarChannel
    ) {
        writer.value(value.rawValue)
    }
}
