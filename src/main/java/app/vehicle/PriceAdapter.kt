/*
 * Converts SuggestedPriceFragment to and from JSON: price is a nested object handled by
 * WrappedPriceAdapter and notFoundReason is a plain string, and both may be null.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PriceAdapter : Adapter<SuggestedPriceFragment> {
  /**
   * Indexes here match the when branches in fromJson: "price" is 0 and "notFoundReason" is 1.
   */
  val fieldNames = listOf(
    "price",
    "notFoundReason"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SuggestedPriceFragment {
    var _price: SuggestedPriceFragment.Price? = null
    var _notFoundReason: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) lets WrappedPriceAdapter handle a whole nested JSON object, and nullable()
        // turns a JSON null into a null price instead of reading it as an object.
        0 -> {
          _price =
              WrappedPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        1 -> { _notFoundReason = NullableStringAdapter.fromJson(reader, customScalarAdapters) }
        else -> { break }
      }
    }

    return SuggestedPriceFragment(
      price = _price,
      notFoundReason = _notFoundReason
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedPriceFragment) {
    writer.name("price")
    WrappedPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.price)
    writer.name("notFoundReason")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notFoundReason)
  }
}
