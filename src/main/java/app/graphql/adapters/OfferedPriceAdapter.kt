/*
 * Serializes a PurchaseInput as a single offeredPrice pair. That field is not Optional, so it is
 * written on every call.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.PurchaseInput

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
object OfferedPriceAdapter : Adapter<PurchaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PurchaseInput) {
    // IntAdapter has no null case, so the price is written as a plain number, e.g. 15000 gives
    // "offeredPrice": 15000.
    writer.name("offeredPrice")
    IntAdapter.toJson(writer, customScalarAdapters, value.offeredPrice)
  }
}
