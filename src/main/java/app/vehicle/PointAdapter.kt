/*
 * Converts a VehicleImageFragment.PointsOfInterest to and from JSON using the keys x, y and type.
 * x and y are integer lists, and type goes through PointOfInterestTypeAdapter and may be null.
 * fromJson fills local variables as keys arrive, in any order, and builds the object once
 * selectName stops matching. toJson writes the three keys without opening an object itself.
 */
package app.vehicle

import app.graphql.adapters.BatteryTypeAdapter as PointOfInterestTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import vehicle.PointOfInterestType
import com.apollographql.apollo3.api.NullableIntAdapter

object PointAdapter : Adapter<VehicleImageFragment.PointsOfInterest> {
    /**
     * Index positions here drive the when branches in fromJson, so the order must stay x, y, type.
     */
    val RESPONSE_KEYS = listOf(
        "x",
        "y",
        "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleImageFragment.PointsOfInterest {
        var _xCoordinates: List<Int>? = null
        var _yCoordinates: List<Int>? = null
        var _type: PointOfInterestType? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _xCoordinates = IntAdapter.list().fromJson(reader, customScalarAdapters)
                1 -> _yCoordinates = IntAdapter.list().fromJson(reader, customScalarAdapters)
                2 -> _type = PointOfInterestTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // x and y are required. If either key never appeared, its local stays null and !! throws a
        // NullPointerException, whereas an absent type simply stays null.
        return VehicleImageFragment.PointsOfInterest(
            x = _xCoordinates!!,
            y = _yCoordinates!!,
            type = _type,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleImageFragment.PointsOfInterest) {
        writer.name("x")
        NullableIntAdapter.list().toJson(writer, customScalarAdapters, value.x)
        writer.name("y")
        NullableIntAdapter.list().toJson(writer, customScalarAdapters, value.y)
        writer.name("type")
        PointOfInterestTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
}
