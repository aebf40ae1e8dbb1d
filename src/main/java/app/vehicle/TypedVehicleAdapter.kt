/*
 * Reads and writes InspectionDetailsFragment.Action, a __typename plus an inspection action
 * fragment read from the same JSON object. fromJson collects __typename, rewinds, and passes the
 * object to NameReasonAdapter.read; toJson writes __typename and then lets NameReasonAdapter.write
 * add the fragment's fields with the same writer.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedVehicleAdapter : Adapter<InspectionDetailsFragment.Action> {
      val RESPONSE_NAMES = listOf<String>("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionDetailsFragment.Action {
        var __typename: String? = null

        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader ,customScalarAdapters)
            else -> break
          }
        }

        // the fragment adapter reads the same object again from its start
        reader.rewind()
        val inspectionActionFragment = NameReasonAdapter.read(reader, customScalarAdapters)
        // __typename!! throws NullPointerException when the key is absent, after
        // NameReasonAdapter.read has already run.
        return InspectionDetailsFragment.Action(
            __typename = __typename!!,
            inspectionActionFragment = inspectionActionFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionDetailsFragment.Action
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        NameReasonAdapter.write(writer, customScalarAdapters, value.inspectionActionFragment)
      }
}
