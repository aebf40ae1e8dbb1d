/*
 * Reads an evaPurchase object in two passes: first the "__typename" field, then, after rewinding,
 * the whole object again through CarInspectionAdapter to fill the fragment. toJson writes the
 * typename and then lets CarInspectionAdapter write its own fields into the same object. The
 * reader must be rewindable, which EvaPurchaseAdapter provides with obj(true).
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.VolvoJaldeBexMutation
import app.vehicle.CarInspectionAdapter

object EvaPurchaseDataAdapter : Adapter<VolvoJaldeBexMutation.EvaPurchase> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VolvoJaldeBexMutation.EvaPurchase {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Returns to the start of the object, since the loop above has already consumed every
        // name.
        reader.rewind()
        val inspectionDetailsFragment =
            CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // Throws NullPointerException when the object has no "__typename".
        return VolvoJaldeBexMutation.EvaPurchase(
            typename = typename!!,

            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VolvoJaldeBexMutation.EvaPurchase,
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
