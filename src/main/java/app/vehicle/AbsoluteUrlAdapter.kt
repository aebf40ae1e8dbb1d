/*
 * Converts between a JSON object and VehicleFileFragment, which carries one required absoluteUrl
 * string; fromJson reads that key by name and toJson writes it back under the same key.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AbsoluteUrlAdapter : Adapter<VehicleFileFragment> {
   /**
    * The position of each name in this list is the index selectName returns, so it must match the
    * branch numbers in the when below.
    */
   val RESPONSE_NAMES: List<String> = listOf("absoluteUrl")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFileFragment {
      var __absoluteUrl: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __absoluteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // If the absoluteUrl key never appeared, __absoluteUrl is still null and the assertion
      // throws a NullPointerException instead of building a fragment.
      return VehicleFileFragment(
         __absoluteUrl!!
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VehicleFileFragment
   ) {
      writer.name("absoluteUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.absoluteUrl)
   }
}
