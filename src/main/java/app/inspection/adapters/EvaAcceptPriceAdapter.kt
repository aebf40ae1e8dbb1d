/*
 * Converts the root data of the price-acceptance mutation, a single required evaAcceptPrice
 * object, to and from JSON. Its content is delegated to InspectionDataFragmentAdapter, wrapped
 * with obj(true).
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaAcceptPriceMutation

object EvaAcceptPriceAdapter : Adapter<EvaAcceptPriceMutation.Data> {
    /**
     * Index 0 of this list is evaAcceptPrice.
     */
    val RESPONSE_NAMES = listOf("evaAcceptPrice")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaAcceptPriceMutation.Data {
        var _evaAcceptPrice: EvaAcceptPriceMutation.EvaAcceptPrice? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before the inner adapter reads it, so an
                // inner adapter that rewinds to read fragments can do so.
                0 -> _evaAcceptPrice =
                    InspectionDataFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The !! throws NullPointerException when evaAcceptPrice was absent, which makes the field
        // required.
        return EvaAcceptPriceMutation.Data(
            evaAcceptPrice = _evaAcceptPrice!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaAcceptPriceMutation.Data,
    ) {
        writer.name("evaAcceptPrice")
        // The same buffered wrapper is used for writing, so the nested object is written with the
        // same adapter that reads it.
        InspectionDataFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.evaAcceptPrice)
    }
}
