package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

object InspectionItemSummaryAdapter : ResponseAdapter<UpdatePiInspectionMutation.PiSubmitService> {
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePiInspectionMutation.PiSubmitService {
        var `__typename`: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)

        return UpdatePiInspectionMutation.PiSubmitService(
            `__typename` = `__typename`!!,
            inspectionDetailsFragment = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePiInspectionMutation.PiSubmitService,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
