/*
 * Produces MetaEvaluationFragment.GardeRa by first reading __typename and then rewinding so that
 * PanelSetAdapter can parse the whole object into gardeRaFragment. toJson writes __typename and
 * lets PanelSetAdapter append its fields to the same object, so both end up at one level.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter : Adapter<MetaEvaluationFragment.GardeRa> {
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         MetaEvaluationFragment.GardeRa {
      var __typename: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // The first pass has consumed the object, so rewinding back to its start lets
      // PanelSetAdapter see every field.
      reader.rewind()
      val gardeRaFragment =
         PanelSetAdapter.fromJson(reader, customScalarAdapters)

      return MetaEvaluationFragment.GardeRa(
         __typename!!,
         gardeRaFragment
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MetaEvaluationFragment.GardeRa
   ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PanelSetAdapter.toJson(writer, customScalarAdapters, value.gardeRaFragment)
   }
}
