package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Decodes the PiSubmitSecondaryWheels result as a __typename plus the CarInspectionAdapter
 * fragment read from the same JSON object.
 */
object CheckoutItemSummaryAdapter : ResponseAdapter<UpdatePiInspectionMutation.PiSubmitSecondaryWheels> {
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePiInspectionMutation.PiSubmitSecondaryWheels {
        // Holds the type name once read; if the key never appears, the non-null assertion at
        // return throws.
        var `__typename`: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the fragment reader scan the whole object from the start, since the name
        // loop has already consumed part of it.
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)

        return UpdatePiInspectionMutation.PiSubmitSecondaryWheels(
            `__typename` = `__typename`!!,
            inspectionDetailsFragment = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePiInspectionMutation.PiSubmitSecondaryWheels,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // This list reference is a no-op statement; the fragment's fields are emitted by the write
        // call alone.
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
