/*
 * Reads and writes the MsiSubmitService object of the inspection update mutation as a __typename
 * plus an inspection-details fragment read by CarInspectionAdapter. The same JSON object is read
 * twice: once here to pick out __typename, then from the start again by the fragment adapter after
 * a rewind. On writing, __typename comes first and the fragment's fields follow in the same
 * object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter

object CheckoutItemDetailAdapter : Adapter<UpdateInspectionMutation.MsiSubmitService> {
    /**
     * Index 0 of this list is the only name this adapter handles itself.
     */
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.MsiSubmitService {
        var `__typename`: String? = null
        while (true) {
            // A result other than 0 stops the loop; the remaining fields are read by the fragment
            // adapter below.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind CarInspectionAdapter would start after __typename and miss earlier
        // fields; rewinding needs a reader that supports it.
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // A response lacking __typename makes !! throw a NullPointerException.
        return UpdateInspectionMutation.MsiSubmitService(
            `__typename` = `__typename`!!,
            inspectionDetailsFragment = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.MsiSubmitService,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        CarInspectionAdapter.RESPONSE_NAMES
        // This writes no name first, so the fragment's fields sit beside __typename in one object.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
