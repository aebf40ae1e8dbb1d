/*
 * Reads and writes ActionCheckResultFragment.RelatedInspection, a __typename plus an inspection
 * details fragment read from the same JSON object. fromJson collects __typename, rewinds, and
 * passes the object to CarInspectionAdapter.fromJson; toJson writes __typename and then lets
 * CarInspectionAdapter.toJson write the fragment's fields with the same writer.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedRootAdapter : Adapter<ActionCheckResultFragment.RelatedInspection> {
      val RESPONSE_NAMES = listOf<String>("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActionCheckResultFragment.RelatedInspection {
        var __typename: String? = null

        // Only index 0 is handled; any other result from selectName ends the loop, leaving
        // __typename null if it was never seen.
        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader ,customScalarAdapters)
            else -> break
          }
        }

        // the fragment adapter reads the same object again from its start
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // The !! below throws NullPointerException when __typename stayed null, so the key is
        // required.
        return ActionCheckResultFragment.RelatedInspection(
            __typename = __typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ActionCheckResultFragment.RelatedInspection
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
      }
}
