/*
 * Reads and writes a Branch as a JSON object with a required name string and a required integer
 * id.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object BranchAdapter : Adapter<InspectionDetailsFragment.Branch> {
    private val responseNames = listOf(
        "name",

        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment.Branch {
        var name: String? = null
        var id: Int? = null
        // selectName gives the index of the matching entry in responseNames, so for
        // {"name":"North","id":7} it yields 0 then 1, and any other result ends the loop.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if either key never appeared, its variable is still null and
        // !! throws.
        return InspectionDetailsFragment.Branch(
            name = name!!,
            id = id!!
        )
    }

    /**
     * Only names and values are written; the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment.Branch) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
