package app.enums.adapters

import app.vehicle3.CustomerSalutation

internal object CustomerSalutationAdapter : graphql.ResponseAdapter<CustomerSalutation> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): CustomerSalutation {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Unrecognized strings fall back to UNKNOWN__ rather than failing, so a newly added server
        // value does not break decoding of the whole response.
        return CustomerSalutation.values().find { it.rawValue == rawValue } ?: CustomerSalutation.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: CustomerSalutation) {
        writer.value(value.rawValue)
    }
}
