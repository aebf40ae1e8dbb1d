/*
 * Reads and writes EvaDecreaseExpectedPriceMutation.Data, whose single field
 * evaDecreaseExpectedPrice is handled by TypenameFragmentAdapter6. Both directions wrap that
 * adapter in obj(true), which brackets the nested object and buffers it so the inner adapter's
 * rewind can replay the fields.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import app.inspection2.EvaDecreaseExpectedPriceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see app.inspection2.EvaDecreaseExpectedPriceMutation
 */
object DecreaseExpectedPriceAdapter : Adapter<EvaDecreaseExpectedPriceMutation.Data> {

    val responseNames = listOf("evaDecreaseExpectedPrice")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EvaDecreaseExpectedPriceMutation.Data {
        var evaDecreaseExpectedPrice: EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice? = null
        while (true) {
            // selectName matches the next field against responseNames; 0 is
            // evaDecreaseExpectedPrice and any other index ends the loop.
            when (reader.selectName(responseNames)) {
                0 -> evaDecreaseExpectedPrice = TypenameFragmentAdapter6.obj(true)
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing evaDecreaseExpectedPrice leaves the variable null, and the !! then throws
        // instead of building Data.
        return EvaDecreaseExpectedPriceMutation.Data(
            evaDecreaseExpectedPrice = evaDecreaseExpectedPrice!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaDecreaseExpectedPriceMutation.Data
    ) {
        // The name is written first because the wrapped adapter writes only the object value.
        writer.name("evaDecreaseExpectedPrice")
        TypenameFragmentAdapter6.obj(true)
            .toJson(writer, customScalarAdapters, value.evaDecreaseExpectedPrice)
    }

}
