package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapters.OfferInputAdapter
import app.inspection2.ReRunAuctionMutation

object ReportInputVariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReRunAuctionMutation,
  ) {
    writer.name("inspectionId")
    // The helper writes inspectionId and then the name "data" for the offer input written next.
    scalars.NullableScalarWriter.writeValueAndName(value.inspectionId, IntAdapter, writer,
        customScalarAdapters, "data")
    OfferInputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
    writer.name("withAuctionData")
    // Opens withDirectAuctionSoldData so the next line writes only its value.
    NullableScalarWriter.writeValueAndName(value.withAuctionData, BooleanAdapter, writer,
        customScalarAdapters, "withDirectAuctionSoldData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
