/*
 * Reads and writes a GalvaLioFieldsFragment.RejectReason, whose JSON object holds __typename plus
 * the fields of a reject reason fragment. fromJson makes two passes over one object: first for
 * __typename, then after a rewind through AccidentReasonAdapter. toJson writes the type name and
 * lets AccidentReasonAdapter write its own fields into the same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.vehicle.GalvaLioFieldsFragment.RejectReason

object NamedPriceAdapter : Adapter<RejectReason> {
    @JvmField
    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectReason {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        val rejectReason = AccidentReasonAdapter.fromJson(reader, customScalarAdapters)
        // _typename!! throws NullPointerException if __typename was absent.
        return RejectReason(
      __typename = _typename!!,
      rejectReasonFragment = rejectReason
    )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectReason) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AccidentReasonAdapter.toJson(writer, customScalarAdapters, value.rejectReasonFragment)
    }
}
