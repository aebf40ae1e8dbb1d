package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Same shape as the other fragment-backed adapters: __typename is read first, then the object is
 * re-read for the inspection details fragment.
 */
object CheckoutItemDetailAdapter : ResponseAdapter<UpdateInspectionMutation.MsiSubmitService> {
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.MsiSubmitService {
        // Null until the __typename key is seen; the assertion at return requires the key to be
        // present.
        var `__typename`: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The reader must be rewound to the object's start so CarInspectionAdapter sees every
        // field, including any before __typename.
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)

        return UpdateInspectionMutation.MsiSubmitService(
            `__typename` = `__typename`!!,
            inspectionDetailsFragment = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.MsiSubmitService,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // The list reference here has no effect; only the write call below emits fragment fields.
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
