/*
 * Writes the variables of the duplicate-inspection search query as named JSON fields: VIN string,
 * branch int, evaluation type, and two booleans.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.SearchDuplicateInspectionQuery

object VehicleInputAdapter2 {
    /**
     * Only names and values are written, so the caller must have opened the object. The call order
     * sets the field order in the request.
     */
    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchDuplicateInspectionQuery) {
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
        writer.name("branch")
        IntAdapter.toJson(writer, customScalarAdapters, value.branch)
        writer.name("evaluationType")
        // The evaluation type enum is sent as its rawValue string.
        writer.value(value.evaluationType.rawValue)
        writer.name("withAuctionData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
        writer.name("withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
