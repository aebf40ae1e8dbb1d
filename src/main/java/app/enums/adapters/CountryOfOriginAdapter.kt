package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.CountryOfOrigin

internal object CountryOfOriginAdapter : Adapter<CountryOfOrigin> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryOfOrigin {
        val rawValue = reader.nextString()!!
        // An unmatched string decodes to UNKNOWN__ instead of throwing, so a value the server adds
        // later still parses; the match is exact and case-sensitive.
        return CountryOfOrigin.values().find { it.rawValue == rawValue } ?: CountryOfOrigin.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryOfOrigin) {
        writer.value(value.rawValue)
    }
}
