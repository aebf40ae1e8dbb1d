/*
 * Converts the submit-for-price mutation's data object. Its one optional field is read and written
 * by SubmitTypenameAdapter inside a buffered, nullable object wrapper.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.SubmitPiInspectionMutation

object SubmitForPriceAdapter : Adapter<SubmitPiInspectionMutation.Data> {
    /**
     * 0 from selectName maps to piSubmitForPriceV2p5.
     */
    val RESPONSE_NAMES = listOf("piSubmitForPriceV2p5")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPiInspectionMutation.Data {
        var piSubmitForPriceV2p5: SubmitPiInspectionMutation.PiSubmitForPriceV2p5? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The buffering from obj(true) is needed because SubmitTypenameAdapter rewinds the
                // reader to parse its fragment. nullable lets a JSON null yield a null result.
                0 -> piSubmitForPriceV2p5 = SubmitTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No !! is used, so the data object builds even when the field is missing or null.
        return SubmitPiInspectionMutation.Data(
            piSubmitForPriceV2p5 = piSubmitForPriceV2p5
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPiInspectionMutation.Data) {
        writer.name("piSubmitForPriceV2p5")
        // A null result is written as JSON null.
        SubmitTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.piSubmitForPriceV2p5)
    }
}
