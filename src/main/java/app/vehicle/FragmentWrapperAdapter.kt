/*
 * Converts a statistics wrapper to and from JSON in which __typename and the statistics fragment's
 * fields share one flat object. fromJson first scans for __typename, then rewinds and hands the
 * same object to BidsWatchesAdapter. toJson writes __typename followed by the fragment's fields
 * without opening or closing an object itself, so the caller must frame it.
 */
package app.vehicle

import app.vehicle.CarPropertiesFragment.Statistics
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentWrapperAdapter : Adapter<Statistics> {

    val typenameList = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Statistics {
        // Stays null if the object has no __typename, which makes the later !! throw
        // NullPointerException.
        var _typenameKey: String? = null

        while (true) {
            when (reader.selectName(typenameList)) {
                0 -> _typenameKey = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the fragment fields from the same object again.
        reader.rewind()
        val carStatisticsFragment = BidsWatchesAdapter.fromJson(reader, customScalarAdapters)
        return Statistics(_typenameKey!!, carStatisticsFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Statistics) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        BidsWatchesAdapter.fieldNames
        BidsWatchesAdapter.toJson(writer, customScalarAdapters, value.carStatisticsFragment)
    }
}
