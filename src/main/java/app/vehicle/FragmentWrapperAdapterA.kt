/*
 * Reads and writes InspectionDetailsFragment.Meta, which pairs the object's __typename with a
 * fragment that VehicleReportAdapter parses from the same JSON object. fromJson scans the object
 * once for __typename, rewinds, then lets the fragment adapter read it again. toJson writes
 * __typename followed by the fragment's fields into one flat object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentWrapperAdapterA : Adapter<InspectionDetailsFragment.Meta> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionDetailsFragment.Meta {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val metaFragment = VehicleReportAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename leaves typename null, and the !! throws NullPointerException. The
        // reader must support rewind for the step above to work.
        return InspectionDetailsFragment.Meta(typename!!, metaFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionDetailsFragment.Meta
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Reads the fragment adapter's response names; the value is unused
        VehicleReportAdapter.RESPONSE_FIELDS
        VehicleReportAdapter.toJson(writer, customScalarAdapters, value.metaFragment)
    }

}
