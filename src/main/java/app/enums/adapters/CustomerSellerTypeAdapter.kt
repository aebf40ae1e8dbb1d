package app.enums.adapters

import app.vehicle3.CustomerSellerType

internal object CustomerSellerTypeAdapter : graphql.ResponseAdapter<CustomerSellerType> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): CustomerSellerType {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Matching compares rawValue exactly; any string with no matching constant, including an
        // empty one, yields UNKNOWN__ instead of an exception.
        return CustomerSellerType.values().find { it.rawValue == rawValue } ?: CustomerSellerType.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: CustomerSellerType) {
        writer.value(value.rawValue)
    }
}
