package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.PriceInputAdapter
import app.inspection2.EvaRerunDirectAuctionMutation

/**
 * Write-only: reading throws. It writes inspectionId, the data object and the two flags.
 */
object InspectionWithStatusAdapter : Adapter<EvaRerunDirectAuctionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvaRerunDirectAuctionMutation {
    TODO("notimplemented")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvaRerunDirectAuctionMutation) {
    writer.name("inspectionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)

    writer.name("data")
    // Unlike the submit variables, data here goes through PriceInputAdapter.
    PriceInputAdapter.obj().toJson(writer, customScalarAdapters, value.data)

    writer.name("withAuctionData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)

    writer.name("withDirectAuctionSoldData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
