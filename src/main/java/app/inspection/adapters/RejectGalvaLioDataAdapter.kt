/*
 * Builds RejectGalvaLioMutation.RejectGalvaLio from one JSON object read twice: the loop picks out
 * "__typename", then after a rewind CarInspectionAdapter reads the same object for the inspection
 * details fragment. toJson writes the typename and then the fragment's fields into the same
 * object. The rewind works only on the buffered reader supplied by RejectGalvaLioAdapter's
 * obj(true).
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.RejectGalvaLioMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.StringAdapter

object RejectGalvaLioDataAdapter :
    Adapter<RejectGalvaLioMutation.RejectGalvaLio> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RejectGalvaLioMutation.RejectGalvaLio {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Names other than "__typename" are skipped in this pass and stay available to the
                // fragment pass after the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        reader.rewind()
        val inspectionDetailsFragment =
            CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // Fails with NullPointerException if the object carried no "__typename".
        return RejectGalvaLioMutation.RejectGalvaLio(
            __typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RejectGalvaLioMutation.RejectGalvaLio,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Write fragment properties
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.toJson(
            writer,
            customScalarAdapters,
            value.inspectionDetailsFragment
        )
    }
}
