package app.vehicle

import app.graphql.adapters.PartEnumAdapter
import app.graphql.adapters.ScalarTypeAdapter2
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.e_2
import p8.JsonReader
import p8.JsonWriter
import vehicle.ImageArea
import vehicle.VehicleImagePart2
import vehicle.VehicleMimeType2

/**
 * Reads and writes VehicleImageFragment; absoluteUrl and mimeType are required, the rest nullable.
 */
object VehicleImageAdapter : Adapter<VehicleImageFragment> {
    /**
     * List positions are the branch numbers in the reader; keep them in step when adding a field.
     */
    val RESPONSE_NAMES = listOf(
        "absoluteUrl",
        "area",
        "part",
        "mimeType",
        "pointsOfInterest"
    )

    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleImageFragment {
        var absoluteUrl: String? = null
        var area: ImageArea? = null
        var part: VehicleImagePart2? = null
        var mimeType: VehicleMimeType2? = null
        var pointsOfInterest: List<Point>? = null

        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> absoluteUrl = Adapters.a.a(reader, customScalarAdapters)
                1 -> area = Adapters.b(ScalarTypeAdapter2).a(reader, customScalarAdapters)
                2 -> part = Adapters.b(PartEnumAdapter).a(reader, customScalarAdapters)
                // mimeType is read as a raw string and mapped via fromRawValue; it is not wrapped
                // for null, unlike the other enums.
                3 -> mimeType = VehicleMimeType2.fromRawValue(e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
                // pointsOfInterest is a nullable list whose elements are each read with
                // PointAdapter.
                4 -> pointsOfInterest = Adapters.b(Adapters.a(Adapters.c(PointAdapter, false))).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without absoluteUrl or mimeType throws here at the !! instead of yielding a
        // partial image.
        return VehicleImageFragment(
            absoluteUrl = absoluteUrl!!,
            area = area,
            part = part,
            mimeType = mimeType!!,
            pointsOfInterest = pointsOfInterest
        )
    }

    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleImageFragment) {
        writer.V0("absoluteUrl")
        Adapters.a.b(writer, customScalarAdapters, value.absoluteUrl)
        writer.V0("area")
        Adapters.b(ScalarTypeAdapter2).b(writer, customScalarAdapters, value.area)
        writer.V0("part")
        Adapters.b(PartEnumAdapter).b(writer, customScalarAdapters, value.part)
        writer.V0("mimeType")
        // Writes the enum's raw string so the reader's fromRawValue can map it back.
        writer.H(value.mimeType.rawValue)
        writer.V0("pointsOfInterest")
        Adapters.b(Adapters.a(Adapters.c(PointAdapter, false))).b(writer, customScalarAdapters, value.pointsOfInterest)
    }
}
