package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.EvaAcceptPriceMutation

/**
 * Maps the root data, whose single required evaSubmitPrice field is read by
 * InspectionDataFragmentAdapter.
 */
object EvaAcceptPriceAdapter : ResponseAdapter<EvaAcceptPriceMutation.Data> {
    val RESPONSE_NAMES = listOf("evaAcceptPrice")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaAcceptPriceMutation.Data {
        // Stays null if the key is absent or follows an unknown name, since the loop breaks at the
        // first unmatched name.
        var _evaAcceptPrice: EvaAcceptPriceMutation.EvaAcceptPrice? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _evaAcceptPrice =
                    Adapters
                        .obj(
                            InspectionDataFragmentAdapter,
                            true,
                        ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The assertion makes the field mandatory; a missing key throws instead of returning
        // partial data.
        return EvaAcceptPriceMutation.Data(
            evaAcceptPrice = _evaAcceptPrice!!,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaAcceptPriceMutation.Data,
    ) {
        writer.name("evaAcceptPrice")
        Adapters
            .obj(
                InspectionDataFragmentAdapter,
                true,
            ).toJson(writer, customScalarAdapters, value.evaAcceptPrice)
    }
}
