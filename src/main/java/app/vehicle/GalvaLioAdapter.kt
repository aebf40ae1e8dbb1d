/*
 * Parses CarStateFragment.GalvaLio in two passes over one JSON object: __typename alone first,
 * then the complete object handed to GalvaLioAdapter3, whose result becomes galvaLioFragment.
 * Serialisation writes __typename followed by GalvaLioAdapter3's fields, with no nesting in
 * between.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads __typename, then rewinds so that GalvaLioAdapter2 can parse the whole object.
 */
object GalvaLioAdapter : Adapter<CarStateFragment.GalvaLio> {
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         CarStateFragment.GalvaLio {
      var __typename: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // Rewinding needs a reader that can revisit the object; ListingAdapter supplies one by
      // wrapping this adapter in obj(true).
      reader.rewind()
      val galvaLioFragment =
         GalvaLioAdapter3.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! throw, even though GalvaLioAdapter3 has already parsed
      // the object.
      return CarStateFragment.GalvaLio(
         __typename!!,
         galvaLioFragment
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarStateFragment.GalvaLio
   ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      GalvaLioAdapter3.toJson(writer, customScalarAdapters, value.galvaLioFragment)
   }
}
