/*
 * Maps the CountryCode enum to and from its raw JSON string. Reading looks for the constant whose
 * rawValue equals the string, and writing emits the constant's rawValue.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CountryCode
internal object CountryOfOriginAdapter : Adapter<CountryCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCode {
        // The !! throws if nextString returns null. Matching is exact and case-sensitive, and a
        // string that no constant holds becomes UNKNOWN__ instead of an error.
        val rawValue = reader.nextString()!!
        return CountryCode.values().find { it.rawValue == rawValue } ?: CountryCode.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryCode) {
        writer.value(value.rawValue)
    }
}
