package app.enums.adapters

import app.vehicle3.InspectionAction

internal object InspectionActionAdapter : graphql.ResponseAdapter<InspectionAction> {
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): InspectionAction {
        val rawValue = graphql.JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // A string with no matching rawValue maps to UNKNOWN__, keeping decoding working when the
        // server returns a value this enum lacks.
        return InspectionAction.values().find { it.rawValue == rawValue } ?: InspectionAction.UNKNOWN__
    }

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: InspectionAction) {
        writer.value(value.rawValue)
    }
}
