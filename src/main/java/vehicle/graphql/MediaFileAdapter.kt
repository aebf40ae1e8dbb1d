package vehicle.graphql

import app.vehicle2.VehicleImageArea
import app.vehicle2.VehicleImagePart
import app.vehicle2.VehicleMimeType
import adapters.ColorAdapter
import adapters.ShapeAdapter
import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes one image object keyed by RESPONSE_NAMES; the position of each name is the
 * index matched in the read loop.
 */
object MediaFileAdapter : b_2<VehicleImage> {
    /**
     * Order matters: index 0 to 3 in the when branches maps to these names, so reordering breaks
     * parsing.
     */
    val RESPONSE_NAMES = listOf("absoluteUrl", "area", "part", "mimeType")

    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleImage {
        var absoluteUrl: String? = null
        var area: VehicleImageArea? = null
        var part: VehicleImagePart? = null
        var mimeType: VehicleMimeType? = null

        while (true) {
            // Any index outside 0 to 3 ends the loop, which is how the end of the object is
            // detected.
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> absoluteUrl = d_2.a.a(reader, customScalarAdapters)
                1 -> area = d_2.b(ShapeAdapter).a(reader, customScalarAdapters) as VehicleImageArea?
                2 -> part = d_2.b(ColorAdapter).a(reader, customScalarAdapters) as VehicleImagePart?
                3 -> mimeType =
                    VehicleMimeType.safeValueOf(e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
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

    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleImage) {
        writer.V0("absoluteUrl")
        d_2.a.b(writer, customScalarAdapters, value.absoluteUrl)
        writer.V0("area")
        d_2.b(ShapeAdapter).b(writer, customScalarAdapters, value.area)
        writer.V0("part")
        d_2.b(ColorAdapter).b(writer, customScalarAdapters, value.part)
        writer.V0("mimeType")
        // Written as its raw string so the read side can map it back with safeValueOf.
        writer.H(value.mimeType.rawValue)
    }
}
