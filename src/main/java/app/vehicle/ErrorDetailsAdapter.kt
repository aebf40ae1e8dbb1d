/*
 * Reads and writes a CarActionFragment from an object holding an enum name and a reason, both
 * optional, with unknown keys skipped by selectName.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.adapters.EnumValueAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CarActionName

object ErrorDetailsAdapter : Adapter<CarActionFragment> {
    val RESPONSE_NAMES = listOf("name", "reason")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CarActionFragment {
        var name: CarActionName? = null
        var reason: String? = null
        while (true) {
            // Index 0 is "name" and index 1 is "reason". A -1 at the end of the object breaks the
            // loop, so a missing key stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = EnumValueAdapter3.nullable().fromJson(reader, customScalarAdapters)
                1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CarActionFragment(name, reason)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CarActionFragment
    ) {
        // These literal names must stay equal to RESPONSE_NAMES, since fromJson matches against
        // the list while toJson spells them out.
        writer.name("name")
        EnumValueAdapter3.nullable().toJson(writer, customScalarAdapters, value.name)
        writer.name("reason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }



}
