/*
 * Reads and writes CarStateFragment.Bid, pairing the object's __typename with a car bid fragment
 * parsed from the same JSON object. fromJson scans for __typename, rewinds, and hands the object
 * to CarBidAdapter.fromJson; toJson writes __typename, then delegates to CarBidAdapter.toJson with
 * the same writer.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedObjectAdapter : Adapter<CarStateFragment.Bid> {
      val RESPONSE_NAMES = listOf<String>("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarStateFragment.Bid {
        var __typename: String? = null

        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader ,customScalarAdapters)
            else -> break
          }
        }

        // the fragment adapter reads the same object again from its start
        reader.rewind()
        val carBidFragment = CarBidAdapter.fromJson(reader, customScalarAdapters)
        // The !! makes __typename mandatory: an object without that key throws
        // NullPointerException here, after the bid fragment is parsed.
        return CarStateFragment.Bid(
            typename = __typename!!,
            carBidFragment = carBidFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CarStateFragment.Bid
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        CarBidAdapter.toJson(writer, customScalarAdapters, value.carBidFragment)
      }
}
