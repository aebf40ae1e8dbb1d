package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.MsiSubmitEcodeMutation

/**
 * Maps the root data, where the msiSubmitEcode result may legitimately be null.
 */
object SubmitEcodeAdapter : ResponseAdapter<MsiSubmitEcodeMutation.Data> {
    val RESPONSE_NAMES = listOf("msiSubmitEcode")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): MsiSubmitEcodeMutation.Data {
        // Unlike the sibling adapters there is no assertion: an absent key and an explicit JSON
        // null both leave this field null.
        var _msiSubmitEcode: MsiSubmitEcodeMutation.MsiSubmitEcode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The object is wrapped in nullable, so a JSON null decodes to null instead of
                // failing in VehicleInspectionFragmentAdapter.
                0 -> _msiSubmitEcode =
                    Adapters
                        .nullable(
                            Adapters
                                .obj(
                                    VehicleInspectionFragmentAdapter,
                                    true,
                                ),
                        ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return MsiSubmitEcodeMutation.Data(
            msiSubmitEcode = _msiSubmitEcode,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: MsiSubmitEcodeMutation.Data,
    ) {
        // A null value is written as JSON null under the name, keeping the key present in the
        // output.
        writer.name("msiSubmitEcode")
        Adapters
            .nullable(
                Adapters
                    .obj(
                        VehicleInspectionFragmentAdapter,
                        true,
                    ),
            ).toJson(writer, customScalarAdapters, value.msiSubmitEcode)
    }
}
