package app.vehicle

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads __typename, then has PriceCheckAdapter re-parse the same object into the nested fragment.
 */
object ExpectedPriceLimitAdapter : Adapter<ExpectedPriceOptionsFragment.ExpectedPriceLimit> {
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         ExpectedPriceOptionsFragment.ExpectedPriceLimit {
      var __typename: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // Returns the reader to the object's start so that PriceCheckAdapter sees every field.
      reader.rewind()
      val expectedPriceLimitFragment =
         PriceCheckAdapter.fromJson(reader, customScalarAdapters)

      // __typename is required, and !! throws when the key was absent.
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into this object, after __typename, with no key of their own.
      PriceCheckAdapter.toJson(writer, customScalarAdapters, value.expectedPriceLimitFragment)
   }
}
