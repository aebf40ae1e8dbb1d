/*
 * Converts a media-file JSON object to VehicleImageFragment and back. fromJson collects the four
 * listed keys in any order and stops at the first selectName result outside them, then builds the
 * fragment; toJson writes the same four keys in list order. Neither method opens or closes the
 * object, so the caller must place the reader or writer inside it.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.vehicle2.VehicleImageArea2
import app.vehicle2.VehicleImagePart2
import app.vehicle2.VehicleMimeType2
import adapters.ColorAdapter
import adapters.ShapeAdapter
object MediaFileAdapter : Adapter<VehicleImageFragment> {
    val RESPONSE_NAMES = listOf("absoluteUrl", "area", "part", "mimeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleImageFragment {
        var absoluteUrl: String? = null
        var area: VehicleImageArea2? = null
        var part: VehicleImagePart2? = null
        var mimeType: VehicleMimeType2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> absoluteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> area = ShapeAdapter.nullable().fromJson(reader, customScalarAdapters) as VehicleImageArea2?
                2 -> part = ColorAdapter.nullable().fromJson(reader, customScalarAdapters) as VehicleImagePart2?
                3 -> mimeType =
                    reader.nextString()!!.let { raw -> VehicleMimeType2.values().find { it.rawValue == raw } ?: VehicleMimeType2.UNKNOWN__ }
                else -> break
            }
        }

        // absoluteUrl and mimeType are required: if either key never appeared, its !! throws,
        // while area and part may stay null.
        return VehicleImageFragment(
            absoluteUrl = absoluteUrl!!,
            area = area,
            part = part,
            mimeType =  mimeType!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleImageFragment) {
        writer.name("absoluteUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.absoluteUrl)
        writer.name("area")
        ShapeAdapter.nullable().toJson(writer, customScalarAdapters, value.area)
        writer.name("part")
        ColorAdapter.nullable().toJson(writer, customScalarAdapters, value.part)
        writer.name("mimeType")
        writer.value(value.mimeType.rawValue)
    }
}
