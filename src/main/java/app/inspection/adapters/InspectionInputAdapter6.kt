/*
 * Writes the variables of EvaAddToAuctionMutation as JSON fields; fromJson refuses to run because
 * mutation variables are only sent. The fields form a chain in which a name is written and the
 * next call writes its value. Every call must therefore stay in this order, or names and values
 * get paired wrongly.
 */
package app.inspection.adapters

import app.inspection2.EvaAddToAuctionMutation
import writers.NullableScalarWriter
import booleans.BooleanWriter
import app.graphql.adapters.OfferInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object InspectionInputAdapter6 : Adapter<EvaAddToAuctionMutation> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EvaAddToAuctionMutation {
    throw IllegalStateException("Mutation(s) deserialization should never be called!")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaAddToAuctionMutation,
  ) {
    writer.name("inspectionId")
    // Each helper writes the value and then the name of the following field
    NullableScalarWriter.write(value.inspectionId, IntAdapter, writer, customScalarAdapters,
        "data")
    // Supplies the value for the "data" name that the helper just above wrote, and obj adds the
    // braces around it.
    OfferInputAdapter.obj(
        false).toJson(writer, customScalarAdapters, value.data)
    writer.name("withAuctionData")
    BooleanWriter.write(value.withAuctionData, BooleanAdapter, writer, customScalarAdapters,
        "withDirectAuctionSoldData")
    // The last field has no following name, so BooleanAdapter writes it directly, and it takes a
    // non-null Boolean.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
