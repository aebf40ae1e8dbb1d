/*
 * Reads and writes the inspection object of InspectionSellerInfoQuery as __typename plus a
 * fragment handled by SellerInspectionAdapter. fromJson makes two passes over one JSON object:
 * first it collects __typename, then it rewinds and lets SellerInspectionAdapter read the object
 * again. That rewind depends on the buffered reader that InspectionFieldAdapter2 provides by
 * wrapping this adapter in obj(true).
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.InspectionSellerInfoQuery
import app.vehicle.SellerInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InspectionSellerInfoAdapter : Adapter<InspectionSellerInfoQuery.Inspection> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): InspectionSellerInfoQuery.Inspection {
        // Left null when the object has no "__typename", which makes the `!!` at construction
        // throw NullPointerException.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The read has to come after the rewind, so the fragment sees every field of the object.
        val inspectionSellerFragment =
            SellerInspectionAdapter.fromJson(reader, customScalarAdapters)
        return InspectionSellerInfoQuery.Inspection(
            __typename = typename!!,
            inspectionSellerFragment = inspectionSellerFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionSellerInfoQuery.Inspection
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer,
            customScalarAdapters,
            value.__typename)
        // Writes the fragment's fields into the object that already holds __typename. No braces
        // are written here.
        SellerInspectionAdapter.toJson(writer, customScalarAdapters,
            value.inspectionSellerFragment)
    }
}
