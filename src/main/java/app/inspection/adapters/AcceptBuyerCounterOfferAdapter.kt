/*
 * Converts the data of EvaAcceptBuyerCounterOfferMutation to and from JSON. The data holds one
 * required field, acceptBuyerCounterOffer, and TypenameFragmentAdapterI reads and writes its
 * nested object through an obj(true) wrapper in both directions. fromJson collects the field and
 * then builds Data; toJson writes the same key and hands the value to that adapter.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaAcceptBuyerCounterOfferMutation

object AcceptBuyerCounterOfferAdapter : Adapter<EvaAcceptBuyerCounterOfferMutation.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must follow this order.
     */
    val RESPONSE_NAMES = listOf("acceptBuyerCounterOffer")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaAcceptBuyerCounterOfferMutation.Data {
        var _acceptBuyerCounterOffer: EvaAcceptBuyerCounterOfferMutation.AcceptBuyerCounterOffer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The obj(true) wrapper buffers the nested object, so the inner adapter may rewind
                // within it.
                0 -> _acceptBuyerCounterOffer =
                    TypenameFragmentAdapterI.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If the response never contains the key, the variable stays null and the !! throws
        // NullPointerException.
        return EvaAcceptBuyerCounterOfferMutation.Data(
            acceptBuyerCounterOffer = _acceptBuyerCounterOffer!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaAcceptBuyerCounterOfferMutation.Data,
    ) {
        writer.name("acceptBuyerCounterOffer")
        // The obj(true) wrapper writes the braces around the nested object, so
        // TypenameFragmentAdapterI writes only its inner keys.
        TypenameFragmentAdapterI.obj(true).toJson(writer, customScalarAdapters, value.acceptBuyerCounterOffer)
    }
}
