/*
 * Writes the reject-offer mutation's variables as three named JSON fields: the inspection id as an
 * int, and two booleans.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.EvaRejectOfferMutation

object InspectionInputAdapter5 {
    /**
     * Only names and values are written. The caller must have opened the enclosing object, and the
     * order of these calls sets the field order in the request.
     */
    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvaRejectOfferMutation) {
        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
        writer.name("withAuctionData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
        writer.name("withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
