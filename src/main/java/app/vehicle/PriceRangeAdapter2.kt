/*
 * Serialises SaleConfidenceLevel, the element type of SalePriceInfoAdapter's saleConfidenceLevels
 * list, by pairing "__typename" with a saleConfidenceLevelFragment handled by PriceRangeAdapter3.
 * fromJson reads the typename, rewinds, and has PriceRangeAdapter3.read parse the same object.
 * toJson writes the typename, then the fields from PriceRangeAdapter3.write.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import app.vehicle.ExpectedPriceOptionsFragment.SaleConfidenceLevel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceRangeAdapter2 : Adapter<SaleConfidenceLevel> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleConfidenceLevel {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    // When reached from SalePriceInfoAdapter, each element comes through obj(true), which buffers
    // it, so the rewind above has a buffered object to restart.
    val saleConfidenceLevel = PriceRangeAdapter3.read(reader, customScalarAdapters)
    return SaleConfidenceLevel(
      __typename = typename!!,
      saleConfidenceLevelFragment = saleConfidenceLevel
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleConfidenceLevel) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val responseNames = PriceRangeAdapter3.RESPONSE_NAMES
    PriceRangeAdapter3.write(writer, customScalarAdapters, value.saleConfidenceLevelFragment)
  }
}
