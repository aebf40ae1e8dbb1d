/*
 * Converts the response data of the buyer-counter-offer acceptance mutation to and from JSON,
 * using the app's own reader, writer and adapter types. Reading scans top-level names for
 * acceptBuyerCounterOffer and passes its value to TypenameFragmentAdapterI, wrapped by
 * Adapters.obj. Writing emits that one field through the same wrapper.
 */
package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.EvaAcceptBuyerCounterOfferMutation

object AcceptBuyerCounterOfferAdapter : ResponseAdapter<EvaAcceptBuyerCounterOfferMutation.Data> {
    /**
     * The position in this list is the index selectName returns, so 0 stands for
     * acceptBuyerCounterOffer.
     */
    val RESPONSE_NAMES = listOf("acceptBuyerCounterOffer")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaAcceptBuyerCounterOfferMutation.Data {
        var _acceptBuyerCounterOffer: EvaAcceptBuyerCounterOfferMutation.AcceptBuyerCounterOffer? = null
        while (true) {
            // Any result other than 0 leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _acceptBuyerCounterOffer =
                    Adapters
                        .obj(
                            TypenameFragmentAdapterI,
                            true,
                        ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The !! throws when acceptBuyerCounterOffer never appeared, so a response without it
        // fails here instead of producing a Data.
        return EvaAcceptBuyerCounterOfferMutation.Data(
            acceptBuyerCounterOffer = _acceptBuyerCounterOffer!!,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaAcceptBuyerCounterOfferMutation.Data,
    ) {
        writer.name("acceptBuyerCounterOffer")
        Adapters
            .obj(
                TypenameFragmentAdapterI,
                true,
            ).toJson(writer, customScalarAdapters, value.acceptBuyerCounterOffer)
    }
}
