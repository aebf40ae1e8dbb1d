/*
 * Reads and writes the object the archive mutation returns, which holds just an integer
 * inspectionId. InspectionArchiveAdapter calls it for the evaArchiveInspection field.
 */
package inspection.adapters

import com.apollographql.apollo3.api.IntAdapter
import app.graphql.ArchiveCarMutation.EvaArchiveInspection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InspectionIdAdapter : Adapter<EvaArchiveInspection> {
    val RESPONSE_NAMES: List<String> = listOf("inspectionId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvaArchiveInspection {
        var inspectionId: kotlin.Int? = null
        while (true) {
            // Only index 0 is handled; any other result from selectName ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inspectionId = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws if inspectionId was absent from the object.
        return EvaArchiveInspection(inspectionId!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: EvaArchiveInspection) {
        writer.name("inspectionId")
        // Writes the id as a JSON number under the same name it is read from.
        IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    }
}
