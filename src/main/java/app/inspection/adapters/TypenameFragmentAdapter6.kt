/*
 * Handles the evaDecreaseExpectedPrice object of EvaDecreaseExpectedPriceMutation, which
 * DecreaseExpectedPriceAdapter reaches through obj(true). fromJson reads __typename, rewinds, and
 * has CarInspectionAdapter parse every field into inspectionDetailsFragment; toJson reverses this
 * by writing __typename and then CarInspectionAdapter's output into the same object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.EvaDecreaseExpectedPriceMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see app.inspection2.EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice
 */
object TypenameFragmentAdapter6 :
    Adapter<EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice> {
    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Only index 0, __typename, is taken; the loop exits on any other result.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // When called through DecreaseExpectedPriceAdapter, obj(true) has buffered this object, so
        // rewinding replays its fields from the start for CarInspectionAdapter.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        return EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }

}
