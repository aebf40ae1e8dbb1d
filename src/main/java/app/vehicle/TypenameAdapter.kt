/*
 * Reads a SaleConfidenceLevelFragment.StartPrice in two passes over one JSON object. The first
 * pass scans for __typename; then the reader rewinds and MoneyAdapter reads the price fields from
 * the same object. toJson mirrors this order, writing __typename before MoneyAdapter's fields.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<SaleConfidenceLevelFragment.StartPrice> {
  val typenameKeys: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleConfidenceLevelFragment.StartPrice {
    var typename: String? = null
    while (true) {
      when (reader.selectName(typenameKeys)) {
       0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
       else -> break
      }
    }

    // rewind moves the reader back to the start of the object, so MoneyAdapter sees every key and
    // not only those after __typename.
    reader.rewind()
    val priceFragment = MoneyAdapter.read(reader, customScalarAdapters)

    // A missing __typename makes the !! throw NullPointerException.
    return SaleConfidenceLevelFragment.StartPrice(
      __typename = typename!!,
      priceFragment = priceFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      SaleConfidenceLevelFragment.StartPrice) {
    val fragment = value as SaleConfidenceLevelFragment.StartPrice

    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, fragment.__typename)

    // Result unused; only reads the fragment's field list
    MoneyAdapter.RESPONSE_NAMES
    MoneyAdapter.write(writer, customScalarAdapters, fragment.priceFragment)
  }
}
