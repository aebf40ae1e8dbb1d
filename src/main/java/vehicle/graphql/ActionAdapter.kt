/*
 * Converts an Action between JSON and its Kotlin form by reading the __typename key itself and
 * then handing the same object to InspectionActionFragmentAdapter. On write, __typename and the
 * fragment's fields go into one flat object rather than a nested one.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ActionAdapter : Adapter<InspectionDetailsFragment.Action> {
    private val responseNames = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment.Action {
        // Stays null if the object has no __typename key, in which case the !! below throws a
        // NullPointerException.
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read again from the start of the same object.
        reader.rewind()
        // Without the rewind above, this adapter would only see what comes after the point where
        // the loop stopped.
        val inspectionActionFragment = InspectionActionFragmentAdapter.fromJson(reader, customScalarAdapters)

        return InspectionDetailsFragment.Action(
            __typename = typename!!,
            inspectionActionFragment = inspectionActionFragment
        )
    }

    /**
     * Writes names and values only; the caller must open and close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment.Action) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        InspectionActionFragmentAdapter.toJson(writer, customScalarAdapters, value.inspectionActionFragment)
    }
}
