/*
 * Maps an inspection-details object holding a single optional buyer to and from JSON. The buyer
 * value is handed to BuyerAdapter, wrapped by obj(true) and nullable().
 */
package app.inspection8

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InspectionDetailsAdapter : Adapter<InspectionDetailsFragment> {
    private val FIELD_NAMES = listOf("buyer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment {
        var buyer: InspectionDetailsFragment.Buyer? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) reads the nested object buffered, which is what lets BuyerAdapter
                // rewind. nullable() turns a JSON null into null.
                0 -> buyer = BuyerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the buyer key is absent, buyer stays null.
        return InspectionDetailsFragment(
            buyer = buyer,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment) {
        writer.name("buyer")
        BuyerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.buyer)
    }
}
