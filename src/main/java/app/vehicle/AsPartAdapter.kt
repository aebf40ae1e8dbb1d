/*
 * Handles ExpectedPriceOptionsFragment.SuggestedPrice, which pairs a __typename with a fragment
 * that PriceAdapter parses from the same JSON object. fromJson reads __typename first, rewinds,
 * and then hands the whole object to PriceAdapter. toJson writes __typename and then
 * PriceAdapter's output through one writer.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AsPartAdapter : Adapter<ExpectedPriceOptionsFragment.SuggestedPrice> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpectedPriceOptionsFragment.SuggestedPrice {
    var typeName: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // PriceAdapter needs the object from its first field, and the __typename loop may already have
    // passed some fields.
    reader.rewind()
    val suggestedPriceFragment = PriceAdapter.fromJson(reader, customScalarAdapters)

    // typeName!! fails with a NullPointerException when no __typename was present.
    return ExpectedPriceOptionsFragment.SuggestedPrice(
      __typename = typeName!!,
      suggestedPriceFragment = suggestedPriceFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpectedPriceOptionsFragment.SuggestedPrice,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PriceAdapter.toJson(writer, customScalarAdapters, value.suggestedPriceFragment)
  }
}
