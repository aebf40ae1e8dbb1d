/*
 * Converts InspectionSellerInfoQuery.Data, whose single inspection field may be null, to and from
 * JSON. Both directions use InspectionSellerInfoAdapter wrapped in obj(true) and nullable().
 * nullable maps JSON null to a Kotlin null, and the buffered object layer is what lets
 * InspectionSellerInfoAdapter call rewind() and read the inspection object a second time.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.inspection2.InspectionSellerInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InspectionFieldAdapter2 : Adapter<InspectionSellerInfoQuery.Data> {
    val RESPONSE_NAMES = listOf("inspection")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): InspectionSellerInfoQuery.Data {
        // No `!!` is applied, so a response without "inspection" still yields Data with inspection
        // = null.
        var inspection: InspectionSellerInfoQuery.Inspection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    inspection =
                        InspectionSellerInfoAdapter.obj(true).nullable().fromJson(reader,
                            customScalarAdapters) as InspectionSellerInfoQuery.Inspection?

                else -> break
            }
        }
        return InspectionSellerInfoQuery.Data(
            inspection = inspection
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionSellerInfoQuery.Data
    ) {
        writer.name("inspection")
        InspectionSellerInfoAdapter.obj(true).nullable().toJson(writer,
            customScalarAdapters,
            value.inspection)
    }
}
