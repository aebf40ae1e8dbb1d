package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Reads the combined service and technical inspection result: __typename first, then the shared
 * inspection details fragment.
 */
object ItemDetailAdapter : ResponseAdapter<UpdatePiInspectionMutation.PiSubmitServiceAndTechnicalInspection> {
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePiInspectionMutation.PiSubmitServiceAndTechnicalInspection {
        // The non-null assertion below makes __typename mandatory; a response without it fails
        // after the fragment is read.
        var `__typename`: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without rewinding, the fragment reader would start past the fields the name loop
        // consumed and could miss required ones.
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)

        return UpdatePiInspectionMutation.PiSubmitServiceAndTechnicalInspection(
            `__typename` = `__typename`!!,
            inspectionDetailsFragment = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePiInspectionMutation.PiSubmitServiceAndTechnicalInspection,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // This list reference is a no-op statement; output comes from the write call.
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
