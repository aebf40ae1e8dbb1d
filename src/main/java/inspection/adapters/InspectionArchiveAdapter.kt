/*
 * Handles the data of the archive-car mutation, whose only field is evaArchiveInspection. The
 * object under that field is read and written by InspectionIdAdapter.
 */
package inspection.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.ArchiveCarMutation.Data
import app.graphql.ArchiveCarMutation.EvaArchiveInspection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InspectionArchiveAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("evaArchiveInspection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var evaArchiveInspection: EvaArchiveInspection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Plain obj() is enough here because InspectionIdAdapter reads its fields once and
                // never rewinds.
                0 -> evaArchiveInspection =
                    InspectionIdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing evaArchiveInspection throws, because the Data type takes it as non-null.
        return Data(evaArchiveInspection!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("evaArchiveInspection")
        InspectionIdAdapter.obj().toJson(writer, customScalarAdapters, value.evaArchiveInspection)
    }
}
