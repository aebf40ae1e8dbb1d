/*
 * Reads and writes NordeToFragment, a nullable price in minor units plus a status, as two JSON
 * fields. fromJson collects fields by name in any order, then builds the fragment. toJson writes
 * both fields every time, without opening or closing the enclosing object.
 */
package app.pricing2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.nordeto.NordeToStatus

/**
 * Maps NordeToFragment to and from the wire form: a reads fields by name, b writes them.
 */
object NordeToAdapter : Adapter<NordeToFragment> {
    /**
     * selectName returns an index into this list, and the when below relies on it: 0 means
     * priceInMinorUnits and 1 means status. Reordering the list without changing the branches
     * would swap the fields.
     */
    val fieldNames = listOf(
        "priceInMinorUnits",
        "status",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NordeToFragment {
        var priceInMinorUnits: Int? = null
        var status: NordeToStatus? = null

        // The loop continues while selectName returns 0 or 1, and any other result ends it.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> priceInMinorUnits = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // Unrecognised raw values fall back to UNKNOWN__
                    val rawValue = reader.nextString()!!
                    status = NordeToStatus.values().firstOrNull { it.rawValue == rawValue } ?: NordeToStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // A missing price stays null, but a missing status makes status!! throw.
        return NordeToFragment(
            priceInMinorUnits = priceInMinorUnits,
            status = status!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NordeToFragment,
    ) {
        // A null price is still written, as "priceInMinorUnits":null. For example, 1999 is written
        // as "priceInMinorUnits":1999.
        writer.name("priceInMinorUnits")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceInMinorUnits)
        writer.name("status")
        writer.value(value.status.rawValue)
    }
}
