/*
 * Reads and writes ExpectedPriceLimitFragment.Price, a __typename paired with a money fragment
 * taken from the same JSON object. fromJson first collects __typename, then rewinds so
 * MoneyAdapter.read sees the whole object; toJson writes __typename and lets MoneyAdapter.write
 * add its fields with the same writer.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedNestedAdapter : Adapter<ExpectedPriceLimitFragment.Price> {
      val RESPONSE_NAMES = listOf<String>("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpectedPriceLimitFragment.Price {
        var __typename: String? = null

        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader ,customScalarAdapters)
            else -> break
          }
        }

        // the fragment adapter reads the same object again from its start
        reader.rewind()
        val moneyFragment = MoneyAdapter.read(reader, customScalarAdapters)
        // The !! makes __typename mandatory: if the key was never selected, this throws
        // NullPointerException after the money fragment has been read.
        return ExpectedPriceLimitFragment.Price(
            typename = __typename!!,
            priceFragment = moneyFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExpectedPriceLimitFragment.Price
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
      }
}
