/*
 * Maps one expected-price-options result between JSON and GetExpectedPriceOptions. __typename is
 * taken here, and the remaining fragment is read and written by SalePriceInfoAdapter through its
 * read and write methods. ExpectedPriceOptionsAdapter wraps it in obj(true), so the enclosing
 * object is opened, closed and buffered outside.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.GetExpectedPriceOptionsQuery.GetExpectedPriceOptions
import app.vehicle.SalePriceInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpectedPriceOptionAdapter : Adapter<GetExpectedPriceOptions> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExpectedPriceOptions {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding lets SalePriceInfoAdapter start at the object's first field; a missing __typename
    // throws at the !! below.
    reader.rewind()
    return GetExpectedPriceOptions(
      typename = typename!!,
      expectedPriceOptionsFragment = SalePriceInfoAdapter.read(reader,customScalarAdapters)
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetExpectedPriceOptions) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SalePriceInfoAdapter.write(writer, customScalarAdapters, value.expectedPriceOptionsFragment)
  }
}
