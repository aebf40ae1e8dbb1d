package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.SubmitToGalvaLioMutation

/**
 * Maps the root data, whose submitToGalvaLio result is required and read by
 * AuctionSubmitFragmentAdapter.
 */
object SubmitToGalvaLioAdapter : ResponseAdapter<SubmitToGalvaLioMutation.Data> {
    val RESPONSE_NAMES = listOf("submitToGalvaLio")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): SubmitToGalvaLioMutation.Data {
        // Null until read; the loop breaks on the first unmatched name, so a later key is never
        // seen.
        var _submitToGalvaLio: SubmitToGalvaLioMutation.SubmitToGalvaLio? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _submitToGalvaLio =
                    Adapters
                        .obj(
                            AuctionSubmitFragmentAdapter,
                            true,
                        ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing result throws here instead of producing Data with a null field.
        return SubmitToGalvaLioMutation.Data(
            submitToGalvaLio = _submitToGalvaLio!!,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitToGalvaLioMutation.Data,
    ) {
        // Uses the same obj(…, true) wrapping as reading, so written output can be read back by
        // fromJson.
        writer.name("submitToGalvaLio")
        Adapters
            .obj(
                AuctionSubmitFragmentAdapter,
                true,
            ).toJson(writer, customScalarAdapters, value.submitToGalvaLio)
    }
}
