package app.enums.adapters

import app.vehicle3.VatType2

internal object VatType2Adapter : graphql.ResponseAdapter<VatType2> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): VatType2 {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // An unrecognized string maps to UNKNOWN__ instead of throwing, so a new value sent by the
        // server still decodes.
        return VatType2.values().find { it.rawValue == rawValue } ?: VatType2.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: VatType2) {
        writer.value(value.rawValue)
    }
}
