/*
 * Reads and writes the submit-for-price result: its __typename plus an inspection-details fragment
 * from the same JSON object. It reads __typename first, rewinds, and lets CarInspectionAdapter
 * parse the whole object. This depends on the buffered reader that SubmitForPriceAdapter sets up
 * with obj(true). On output both parts share one object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.SubmitPiInspectionMutation
import app.vehicle.CarInspectionAdapter

object SubmitTypenameAdapter : Adapter<SubmitPiInspectionMutation.PiSubmitForPriceV2p5> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPiInspectionMutation.PiSubmitForPriceV2p5 {
        var typename: String? = null
        loop@ while (true) {
            // Only __typename is collected in this pass. The loop ends at -1.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws when __typename was absent.
        return SubmitPiInspectionMutation.PiSubmitForPriceV2p5(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    /**
     * The object is opened by the obj wrapper in SubmitForPriceAdapter. The fragment's fields are
     * added to it right after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPiInspectionMutation.PiSubmitForPriceV2p5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
