/*
 * Converts a price object between JSON and PriceIndicatorPriceFragment, whose four fields are all
 * nullable integers. fromJson matches keys against RESPONSE_NAMES until selectName gives an index
 * outside the list; toJson writes the same four names back in list order, nulls included.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceRangeAdapter : Adapter<PriceIndicatorPriceFragment> {
      /**
       * The position of each name here is its branch number in fromJson, so reordering or
       * inserting names must be mirrored in the when block.
       */
      val RESPONSE_NAMES = listOf<String>("originalPrice", "minPrice", "maxPrice", "fixedPrice")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriceIndicatorPriceFragment {
        var originalPrice: Int? = null
        var minPrice: Int? = null
        var maxPrice: Int? = null
        var fixedPrice: Int? = null

        // Keys may arrive in any order and absent ones stay null; for example
        // {"minPrice":100,"maxPrice":200} selects 1 then 2, leaving originalPrice and fixedPrice
        // null.
        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> originalPrice = NullableIntAdapter.fromJson(reader ,customScalarAdapters)
            1 -> minPrice = NullableIntAdapter.fromJson(reader ,customScalarAdapters)
            2 -> maxPrice = NullableIntAdapter.fromJson(reader ,customScalarAdapters)
            3 -> fixedPrice = NullableIntAdapter.fromJson(reader ,customScalarAdapters)
            else -> break
          }
        }
        return PriceIndicatorPriceFragment(
            originalPrice = originalPrice,
            minPrice = minPrice,
            maxPrice = maxPrice,
            fixedPrice = fixedPrice
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PriceIndicatorPriceFragment
      ) {
        // Only name/value pairs are written here; no object is opened or closed around them.
        writer.name("originalPrice")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.originalPrice)

        writer.name("minPrice")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)

        writer.name("maxPrice")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)

        writer.name("fixedPrice")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.fixedPrice)
      }
}
