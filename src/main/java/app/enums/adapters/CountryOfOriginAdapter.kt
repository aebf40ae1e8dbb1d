package app.enums.adapters

import app.vehicle3.CountryOfOrigin

internal object CountryOfOriginAdapter : graphql.ResponseAdapter<CountryOfOrigin> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): CountryOfOrigin {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // An unmatched string decodes to UNKNOWN__ instead of throwing, so a value the server adds
        // later still parses; the match is exact and case-sensitive.
        return CountryOfOrigin.values().find { it.rawValue == rawValue } ?: CountryOfOrigin.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: CountryOfOrigin) {
        writer.value(value.rawValue)
    }
}
