/*
 * Serializes the variables of AcceptSpecificBidMutation into JSON. Reading them back is not
 * supported and throws UnsupportedOperationException.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.inspection2.AcceptSpecificBidMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionDataInputAdapter : Adapter<AcceptSpecificBidMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptSpecificBidMutation {
    throw UnsupportedOperationException()
  }

  /**
   * Emits four name/value pairs in a fixed order without opening an object, so the caller must
   * already have begun one. The nested data value goes through InspectionIdInputAdapter.obj(),
   * which writes its own braces.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptSpecificBidMutation) {
    writer.name("inspectionId").also {
      IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    }
    writer.name("data").also {
      InspectionIdInputAdapter.obj()
          .toJson(writer, customScalarAdapters, value.data)
    }
    // Both flags are written without any Optional check, so both must be set on the mutation
    // value.
    writer.name("withAuctionData").also {
      BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
    }
    writer.name("withDirectAuctionSoldData").also {
      BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
  }
}
