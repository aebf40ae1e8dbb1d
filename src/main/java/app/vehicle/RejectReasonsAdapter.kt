/*
 * Parses a GalvaLioFieldsFragment from an object whose only recognised key is rejectReasons, an
 * array of objects. Each element is handed to NamedPriceAdapter. The obj(true) wrapper buffers
 * each element, and NamedPriceAdapter's rewind depends on that buffering.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.vehicle.GalvaLioFieldsFragment.RejectReason
import com.apollographql.apollo3.api.nullable

object RejectReasonsAdapter : Adapter<GalvaLioFieldsFragment> {
    @JvmField
    val RESPONSE_FIELDS = listOf("rejectReasons")



    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GalvaLioFieldsFragment {
        var _rejectReasons: List<RejectReason>? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> _rejectReasons = NamedPriceAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws NullPointerException when rejectReasons is missing or null. An empty array
        // yields an empty list.
        return GalvaLioFieldsFragment(
            rejectReasons = _rejectReasons!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GalvaLioFieldsFragment) {
        writer.name("rejectReasons")
        // The write chain adds nullable(), so a null entry would be written as JSON null.
        NamedPriceAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.rejectReasons)
    }
}
