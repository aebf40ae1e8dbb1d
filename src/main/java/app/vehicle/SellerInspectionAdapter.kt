/*
 * Converts InspectionSellerFragment to and from JSON: a required integer inspectionId plus an
 * optional nested seller object read through WheelSetWrapperAdapter. Reading and writing use the
 * same two names in the same order.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SellerInspectionAdapter : Adapter<InspectionSellerFragment> {
    val RESPONSE_NAMES = listOf(
        "inspectionId",
        "seller"
    )

    /**
     * inspectionId is required: IntAdapter has no null wrapper, and if the name never appears, the
     * !! on the local throws NullPointerException when the fragment is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionSellerFragment {
        var inspectionId: Int? = null
        var seller: InspectionSellerFragment.Seller? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inspectionId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> seller = WheelSetWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InspectionSellerFragment(
            inspectionId = inspectionId!!,
            seller = seller
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionSellerFragment) {
        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
        writer.name("seller")
        WheelSetWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.seller)
    }
}
