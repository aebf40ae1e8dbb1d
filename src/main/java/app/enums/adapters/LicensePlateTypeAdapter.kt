package app.enums.adapters

import app.vehicle3.LicensePlateType

internal object LicensePlateTypeAdapter : graphql.ResponseAdapter<LicensePlateType> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): LicensePlateType {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Lookup scans values() linearly and returns the first exact rawValue match; anything else
        // becomes UNKNOWN__ rather than an error.
        return LicensePlateType.values().find { it.rawValue == rawValue } ?: LicensePlateType.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: LicensePlateType) {
        writer.value(value.rawValue)
    }
}
