package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Decodes the ReplaceMainCarImages result as a __typename plus the inspection details fragment
 * from the same object.
 */
object ItemSummaryAdapter : ResponseAdapter<UpdateInspectionMutation.ReplaceMainCarImages> {
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.ReplaceMainCarImages {
        // Filled only by the __typename key; if the key is absent, the non-null assertion at
        // return throws.
        var `__typename`: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Resets to the object's start so CarInspectionAdapter reads all fields, not just those
        // after __typename.
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)

        return UpdateInspectionMutation.ReplaceMainCarImages(
            `__typename` = `__typename`!!,
            inspectionDetailsFragment = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.ReplaceMainCarImages,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // Evaluating the name list has no effect; only the write call emits the fragment's fields.
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
