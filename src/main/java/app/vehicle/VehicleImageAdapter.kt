/*
 * Converts one vehicle image, VehicleImageFragment, between JSON and Kotlin. fromJson reads fields
 * into nullable locals by their RESPONSE_NAMES index, then builds the fragment, requiring
 * absoluteUrl and mimeType. toJson writes the five names back in order. Most fields use adapters,
 * but mimeType is handled by hand through its raw string.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapters.PartEnumAdapter
import app.graphql.adapters.ScalarTypeAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.ImageArea
import vehicle.VehicleImagePart2
import vehicle.VehicleMimeType2
import app.vehicle.VehicleImageFragment.PointsOfInterest as Point

object VehicleImageAdapter : Adapter<VehicleImageFragment> {
    val RESPONSE_NAMES = listOf(
        "absoluteUrl",
        "area",
        "part",
        "mimeType",
        "pointsOfInterest"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleImageFragment {
        var absoluteUrl: String? = null
        var area: ImageArea? = null
        var part: VehicleImagePart2? = null
        var mimeType: VehicleMimeType2? = null
        var pointsOfInterest: List<Point>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> absoluteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> area = ScalarTypeAdapter2.nullable().fromJson(reader, customScalarAdapters)
                2 -> part = PartEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                // mimeType bypasses adapters: the raw string goes straight to
                // VehicleMimeType2.fromRawValue, and toJson writes rawValue back, so the two must
                // stay inverse for a round trip.
                3 -> mimeType = VehicleMimeType2.fromRawValue(reader.nextString()!!)
                // A null list is allowed, but each element is read as an object by PointAdapter,
                // unbuffered and with no nullable wrapper.
                4 -> pointsOfInterest = PointAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // absoluteUrl and mimeType must have appeared: if either name is missing, the !! throws
        // NullPointerException here.
        return VehicleImageFragment(
            absoluteUrl = absoluteUrl!!,
            area = area,
            part = part,
            mimeType = mimeType!!,
            pointsOfInterest = pointsOfInterest
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleImageFragment) {
        writer.name("absoluteUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.absoluteUrl)
        writer.name("area")
        ScalarTypeAdapter2.nullable().toJson(writer, customScalarAdapters, value.area)
        writer.name("part")
        PartEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.part)
        writer.name("mimeType")
        writer.value(value.mimeType.rawValue)
        writer.name("pointsOfInterest")
        PointAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.pointsOfInterest)
    }
}
