/*
 * Reads and writes a VehicleExteriorFragment as a JSON object with a single mainColor key whose
 * value is converted by ChannelAdapter.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import adapters.ChannelAdapter
import app.vehicle2.VehicleExteriorColor
object VehicleExteriorFragmentAdapter : Adapter<VehicleExteriorFragment> {
    private val responseNames = listOf(
        "mainColor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleExteriorFragment {
        // Left null if the key is missing, so an object without mainColor yields
        // VehicleExteriorFragment(mainColor = null) rather than an error.
        var mainColor: VehicleExteriorColor? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The color is read through ChannelAdapter, wrapped by nullable(), which also accepts a
                // null value.
                0 -> mainColor = ChannelAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return VehicleExteriorFragment(
            mainColor = mainColor
        )
    }

    /**
     * mainColor is always written, as JSON null when the value is null, and the caller must open
     * and close the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleExteriorFragment) {
        writer.name("mainColor")
        ChannelAdapter.nullable().toJson(writer, customScalarAdapters, value.mainColor)
    }
}
