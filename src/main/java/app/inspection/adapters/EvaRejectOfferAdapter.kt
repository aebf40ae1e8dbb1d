/*
 * Turns the JSON data of EvaRejectOfferMutation into EvaRejectOfferMutation.Data and back. Its one
 * required field, evaRejectOffer, is parsed and written by TypenameFragmentAdapter behind an
 * obj(true) wrapper. This object only matches the field name and assembles or takes apart Data.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import app.inspection2.EvaRejectOfferMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EvaRejectOfferAdapter : Adapter<EvaRejectOfferMutation.Data> {
    val RESPONSE_NAMES = listOf("evaRejectOffer")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaRejectOfferMutation.Data {
        var evaRejectOffer: EvaRejectOfferMutation.EvaRejectOffer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cast throws ClassCastException if the wrapped adapter returns any other
                // type. A missing field instead shows up as NullPointerException at the `!!`
                // below.
                0 ->
                    evaRejectOffer =
                        TypenameFragmentAdapter.obj(true).fromJson(reader,
                            customScalarAdapters) as EvaRejectOfferMutation.EvaRejectOffer

                else -> break
            }
        }
        return EvaRejectOfferMutation.Data(
            evaRejectOffer = evaRejectOffer!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaRejectOfferMutation.Data
    ) {
        writer.name("evaRejectOffer")
        TypenameFragmentAdapter.obj(true).toJson(writer,
            customScalarAdapters,
            value.evaRejectOffer)
    }
}
