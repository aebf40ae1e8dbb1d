/*
 * Writes the variables of CreateSellerCounterOfferMutation as JSON name/value pairs. The reverse
 * direction is not supported and throws UnsupportedOperationException.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.inspection2.CreateSellerCounterOfferMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceInputAdapter : Adapter<CreateSellerCounterOfferMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSellerCounterOfferMutation {
    throw UnsupportedOperationException()
  }

  /**
   * Every field is written unconditionally, in the order inspectionId, price, withAuctionData,
   * withDirectAuctionSoldData, inside an object the caller has already opened. price is sent as a
   * plain Int, so a counter offer of 15000 appears as "price": 15000.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSellerCounterOfferMutation) {
    writer.name("inspectionId").also {
      IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    }
    writer.name("price").also {
      IntAdapter.toJson(writer, customScalarAdapters, value.price)
    }
    writer.name("withAuctionData").also {
      BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
    }
    writer.name("withDirectAuctionSoldData").also {
      BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
  }
}
