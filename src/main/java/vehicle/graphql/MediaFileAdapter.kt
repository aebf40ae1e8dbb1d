package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.vehicle2.VehicleImageArea
import app.vehicle2.VehicleImagePart
import app.vehicle2.VehicleMimeType
import adapters.ColorAdapter
import adapters.ShapeAdapter
/**
 * Reads and writes one image object keyed by RESPONSE_NAMES; the position of each name is the
 * index matched in the read loop.
 */
object MediaFileAdapter : Adapter<VehicleImage> {
    /**
     * Order matters: index 0 to 3 in the when branches maps to these names, so reordering breaks
     * parsing.
     */
    val RESPONSE_NAMES = listOf("absoluteUrl", "area", "part", "mimeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleImage {
        var absoluteUrl: String? = null
        var area: VehicleImageArea? = null
        var part: VehicleImagePart? = null
        var mimeType: VehicleMimeType? = null

        while (true) {
            // Any index outside 0 to 3 ends the loop, which is how the end of the object is
            // detected.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> absoluteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> area = ShapeAdapter.nullable().fromJson(reader, customScalarAdapters) as VehicleImageArea?
                2 -> part = ColorAdapter.nullable().fromJson(reader, customScalarAdapters) as VehicleImagePart?
                3 -> mimeType =
                    VehicleMimeType.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }

        // absoluteUrl and mimeType are required; a response lacking either throws a
        // NullPointerException here.
        return VehicleImage(
            absoluteUrl = absoluteUrl!!,
            area = area,
            part = part,
            mimeType =  mimeType!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleImage) {
        writer.name("absoluteUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.absoluteUrl)
        writer.name("area")
        ShapeAdapter.nullable().toJson(writer, customScalarAdapters, value.area)
        writer.name("part")
        ColorAdapter.nullable().toJson(writer, customScalarAdapters, value.part)
        writer.name("mimeType")
        // Written as its raw string so the read side can map it back with safeValueOf.
        writer.value(value.mimeType.rawValue)
    }
}
