/*
 * Converts a wheel's tyre details, WheelDetailFragment, between JSON and Kotlin. fromJson matches
 * each field name to an index in RESPONSE_NAMES, decodes the value with that field's adapter, and
 * builds the fragment when no further name matches. toJson writes the six names back in the same
 * order. All six fields are optional, and the two scalar fields go through adapters registered in
 * customScalarAdapters and are kept as strings.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import app.graphql.adapters.AreaCodeAdapter
import app.graphql.adapters.ProfileTypeAdapter
import app.graphql.adapters.TireTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.DateTypes
import vehicle.DecimalTypes
import vehicle.VehicleExteriorWheelDetailArea
import vehicle.VehicleExteriorWheelRimType
import vehicle.VehicleExteriorWheelType

object TireInfoAdapter : Adapter<WheelDetailFragment> {
    /**
     * Order defines the branch indices in fromJson: "manufactureDate" is index 4, so moving it
     * would route its value into another field.
     */
    val RESPONSE_NAMES = listOf(
        "profileDepth",
        "area",
        "rimType",
        "tireType",
        "manufactureDate",
        "dotNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelDetailFragment {
        var profileDepth: String? = null
        var area: VehicleExteriorWheelDetailArea? = null
        var rimType: VehicleExteriorWheelRimType? = null
        var tireType: VehicleExteriorWheelType? = null
        var manufactureDate: String? = null
        var dotNumber: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // profileDepth is a DECIMAL scalar kept as a String, so this code does no number
                // parsing or rounding; its form is whatever the registered adapter returns.
                0 -> profileDepth = customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().fromJson(reader, customScalarAdapters)
                1 -> area = AreaCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // rimType is read with ProfileTypeAdapter, wrapped by IntAdapter so null is
                // accepted.
                2 -> rimType = ProfileTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> tireType = TireTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // manufactureDate uses the adapter registered for DATE, a different scalar from
                // the DATE_TIME used by the evaluation fields.
                4 -> manufactureDate = customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().fromJson(reader, customScalarAdapters)
                5 -> dotNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return WheelDetailFragment(
            profileDepth = profileDepth,
            area = area,
            rimType = rimType,
            tireType = tireType,
            manufactureDate = manufactureDate,
            dotNumber = dotNumber
        )
    }

    /**
     * Writes only the fields, so the caller opens and closes the object. Null values are still
     * written under their names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelDetailFragment) {
        writer.name("profileDepth")
        customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().toJson(writer, customScalarAdapters, value.profileDepth)
        writer.name("area")
        AreaCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.area)
        writer.name("rimType")
        ProfileTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.rimType)
        writer.name("tireType")
        TireTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.tireType)
        writer.name("manufactureDate")
        customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().toJson(writer, customScalarAdapters, value.manufactureDate)
        writer.name("dotNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dotNumber)
    }
}
