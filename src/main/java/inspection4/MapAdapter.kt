/*
 * Reads and writes VehicleImageFragment JSON with five fields: a required absolute URL, optional
 * area and part through LevelEnumAdapter and RegionEnumAdapter, a required MIME type, and an
 * optional list of points of interest, each handled by PointOfInterestAdapter. read collects
 * fields in any order into local variables and builds the fragment only after the loop ends. write
 * emits the same five names in fieldNames order and does not open or close the object.
 */
package inspection4

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.domain.codes.VehicleImageArea2
import app.domain.codes.VehicleImagePart2
import app.domain.codes.VehicleMimeType2
import app.adapter.LevelEnumAdapter
import app.adapter.RegionEnumAdapter

object MapAdapter {
    /**
     * The indices in this list are what selectName returns, so the when branches in read depend on
     * this exact order.
     */
    val fieldNames = listOf("absoluteUrl","area","part","mimeType","pointsOfInterest",)

    fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VehicleImageFragment {
        var vehicleUrl: String? = null
        var area: VehicleImageArea2? = null
        var part: VehicleImagePart2? = null
        var mime: VehicleMimeType2? = null
        var poi: List<VehicleImageFragment.PointsOfInterest>? = null

        // Ends at the first selectName result outside 0 to 4. A field seen twice is overwritten by
        // its later value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> vehicleUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> area = NullableAdapter(LevelEnumAdapter).fromJson(reader, customScalarAdapters)
                2 -> part = NullableAdapter(RegionEnumAdapter).fromJson(reader, customScalarAdapters)
                // mimeType bypasses the adapters, reading a non-null raw string and mapping it
                // through fromRawValue.
                3 -> mime = VehicleMimeType2.fromRawValue(reader.nextString()!!)
                4 -> poi = NullableAdapter(
                    ListAdapter(
                        ObjectAdapter(PointOfInterestAdapter, false)
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // absoluteUrl and mimeType are required and throw through !! when missing. area, part and
        // pointsOfInterest may stay null.
        return VehicleImageFragment(
            vehicleUrl!!,
            area,
            part,
            mime!!,
            poi
        )
    }


    /**
     * Nullable fields are written as JSON null rather than left out, so the output always has all
     * five names.
     */
    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleImageFragment
    ) {
        writer.name("absoluteUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.absoluteUrl)
        writer.name("area")
        NullableAdapter(
            LevelEnumAdapter
        ).toJson(writer, customScalarAdapters, value.area)
        writer.name("part")
        NullableAdapter(
            RegionEnumAdapter
        ).toJson(writer, customScalarAdapters, value.part)


        writer.name("mimeType")
        // Written as its raw string, mirroring the fromRawValue read path.
        writer.value(value.mimeType.rawValue)
        writer.name("pointsOfInterest")
        NullableAdapter(
            ListAdapter(
                ObjectAdapter(PointOfInterestAdapter, false)
            )
        ).toJson(writer, customScalarAdapters, value.pointsOfInterest)
    }
}
