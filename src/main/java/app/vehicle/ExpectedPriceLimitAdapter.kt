/*
 * Builds ExpectedPriceOptionsFragment.ExpectedPriceLimit by reading the same JSON object twice. A
 * first pass takes only __typename, then the reader is rewound and PriceCheckAdapter parses the
 * whole object into the wrapped fragment. toJson mirrors this by writing __typename and then
 * letting PriceCheckAdapter add its own fields to the same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpectedPriceLimitAdapter : Adapter<ExpectedPriceOptionsFragment.ExpectedPriceLimit> {
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         ExpectedPriceOptionsFragment.ExpectedPriceLimit {
      var __typename: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // Rewinding returns the reader to the start of this object; without it, PriceCheckAdapter
      // would begin after the first pass had already consumed every field.
      reader.rewind()
      val expectedPriceLimitFragment =
         PriceCheckAdapter.fromJson(reader, customScalarAdapters)

      return ExpectedPriceOptionsFragment.ExpectedPriceLimit(
         __typename!!,
         expectedPriceLimitFragment
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExpectedPriceOptionsFragment.ExpectedPriceLimit
   ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PriceCheckAdapter.toJson(writer, customScalarAdapters, value.expectedPriceLimitFragment)
   }
}
