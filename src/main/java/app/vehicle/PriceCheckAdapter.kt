/*
 * Converts an ExpectedPriceLimitFragment to and from JSON. The fragment holds an optional nested
 * price object and an optional notFoundReason string. fromJson and toJson hand off to the static
 * read and write. The price goes through TypedNestedAdapter, which is first wrapped in a buffered
 * obj adapter and then in nullable().
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceCheckAdapter : Adapter<ExpectedPriceLimitFragment> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "price",
      "notFoundReason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpectedPriceLimitFragment =
      read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpectedPriceLimitFragment) {
      write(writer, customScalarAdapters, value)
    }

    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpectedPriceLimitFragment {
      var price: ExpectedPriceLimitFragment.Price? = null
      var notFoundReason: String? = null
      // An absent key leaves its variable null. For example, an object that has only
      // notFoundReason yields a null price.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper handles a JSON null price before anything reaches the buffered
          // adapter. A non-null price is buffered so that TypedNestedAdapter can rewind within it.
          0 -> price = TypedNestedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> notFoundReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExpectedPriceLimitFragment(
        price = price,
        notFoundReason = notFoundReason
      )
    }

    @JvmStatic
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExpectedPriceLimitFragment,
    ) {
      // Both keys are written even when their values are null, and each null comes out as JSON
      // null.
      writer.name("price")
      TypedNestedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("notFoundReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notFoundReason)
    }
  }
