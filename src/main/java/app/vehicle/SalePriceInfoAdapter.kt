/*
 * Reads and writes ExpectedPriceOptions as a JSON object with three named fields, each delegated
 * to its own adapter. fromJson and toJson only forward to read and write. Each nested adapter is
 * wrapped in obj(true), which buffers that object so adapters such as PriceRangeAdapter2 can
 * rewind within it.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.vehicle.ExpectedPriceOptionsFragment.ExpectedPriceLimit
import app.vehicle.ExpectedPriceOptionsFragment.SaleConfidenceLevel
import app.vehicle.ExpectedPriceOptionsFragment.SuggestedPrice
import app.vehicle.ExpectedPriceOptionsFragment as ExpectedPriceOptions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SalePriceInfoAdapter : Adapter<ExpectedPriceOptions> {
  /**
   * Order matters: selectName returns the position in this list, which the when branches in read
   * match as 0, 1 and 2.
   */
  val RESPONSE_FIELDS: List<String> = listOf("suggestedPrice", "expectedPriceLimit", "saleConfidenceLevels")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpectedPriceOptions = read(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpectedPriceOptions) =
    write(writer, customScalarAdapters, value)

  @Suppress("NAME_SHADOWING")
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpectedPriceOptions {
    var suggestedPrice: SuggestedPrice? = null
    var expectedPriceLimit: ExpectedPriceLimit? = null
    var saleConfidenceLevels: List<SaleConfidenceLevel>? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> suggestedPrice = AsPartAdapter.obj(true).fromJson(reader, customScalarAdapters)
        1 -> expectedPriceLimit = ExpectedPriceLimitAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // Only the list itself may be null, and each element is decoded by PriceRangeAdapter2.
        2 -> saleConfidenceLevels = PriceRangeAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // suggestedPrice!! and expectedPriceLimit!! throw NullPointerException when either field never
    // appeared, while saleConfidenceLevels stays null if absent.
    return ExpectedPriceOptions(
      suggestedPrice = suggestedPrice!!,
      expectedPriceLimit = expectedPriceLimit!!,
      saleConfidenceLevels = saleConfidenceLevels
    )
  }

  /**
   * Writes the three names in fixed order without opening an object, so the caller must have begun
   * one; a null list is written as JSON null.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpectedPriceOptions) {
    writer.name("suggestedPrice")
    AsPartAdapter.obj(true).toJson(writer, customScalarAdapters, value.suggestedPrice)
    writer.name("expectedPriceLimit")
    ExpectedPriceLimitAdapter.obj(true).toJson(writer, customScalarAdapters, value.expectedPriceLimit)
    writer.name("saleConfidenceLevels")
    PriceRangeAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.saleConfidenceLevels)
  }
}
