/*
 * Turns InspectionAction constants into their rawValue strings for JSON and back. Reads compare
 * the incoming string against every constant, and writes emit the stored rawValue unchanged.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.InspectionAction

internal object InspectionActionAdapter : Adapter<InspectionAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionAction {
        // Strings the enum does not list resolve to UNKNOWN__ rather than throwing. The !! still
        // fails when nextString returns null.
        val rawValue = reader.nextString()!!
        return InspectionAction.values().find { it.rawValue == rawValue } ?: InspectionAction.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionAction) {
        writer.value(value.rawValue)
    }
}
