/*
 * Writes four variables as a chain, where each helper call supplies one value and the name of the
 * next field.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import app.inspection2.SubmitToPriviVioMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the variables of SubmitToPriviVioMutation. Deserializing them is deliberately
 * rejected.
 */
object TermsAcceptedAdapter : Adapter<SubmitToPriviVioMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitToPriviVioMutation {
    throw IllegalStateException("Mutation(s) deserialization should never be called!")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitToPriviVioMutation,
  ) {
    // Trace: "inspectionId" is written, then its value and "termsAccepted", then that flag and
    // "withAuctionData", then that flag and "withDirectAuctionSoldData", and BooleanAdapter closes
    // the chain with the last value.
    writer.name("inspectionId")
    // Each helper writes the value and then the name of the following field
    NullableScalarWriter.writeValueAndName(value.inspectionId, IntAdapter, writer, customScalarAdapters,
        "termsAccepted")
    NullableScalarWriter.writeValueAndName(value.termsAccepted, BooleanAdapter, writer, customScalarAdapters,
        "withAuctionData")
    NullableScalarWriter.writeValueAndName(value.withAuctionData, BooleanAdapter, writer, customScalarAdapters,
        "withDirectAuctionSoldData")
    // This value is written directly because no name follows it, and BooleanAdapter needs a
    // non-null Boolean.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
