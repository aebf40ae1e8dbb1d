package app.vehicle

import app.graphql.adapters.AreaCodeAdapter
import app.graphql.adapters.ProfileTypeAdapter
import app.graphql.adapters.TireTypeAdapter
import app.editor.CustomScalarReader
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter
import vehicle.DateTypes
import vehicle.DecimalTypes
import vehicle.VehicleExteriorWheelDetailArea
import vehicle.VehicleExteriorWheelRimType
import vehicle.VehicleExteriorWheelType

/**
 * Reads and writes WheelDetailFragment; every field is nullable, so a missing key leaves null
 * instead of failing.
 */
object TireInfoAdapter : Adapter<WheelDetailFragment> {
    /**
     * Order matters: the position of each name is the branch number handled in the reader below.
     */
    val RESPONSE_NAMES = listOf(
        "profileDepth",
        "area",
        "rimType",
        "tireType",
        "manufactureDate",
        "dotNumber"
    )

    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelDetailFragment {
        var profileDepth: String? = null
        var area: VehicleExteriorWheelDetailArea? = null
        var rimType: VehicleExteriorWheelRimType? = null
        var tireType: VehicleExteriorWheelType? = null
        var manufactureDate: String? = null
        var dotNumber: String? = null

        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // profileDepth comes through the DECIMAL custom scalar and is kept as a String, so
                // no precision is lost to a floating conversion.
                0 -> profileDepth = CustomScalarReader.read(customScalarAdapters, DecimalTypes.DECIMAL, reader, customScalarAdapters, ) as String?
                1 -> area = Adapters.b(AreaCodeAdapter).a(reader, customScalarAdapters)
                // rimType is read with ProfileTypeAdapter, wrapped by Adapters.b so null is
                // accepted.
                2 -> rimType = Adapters.b(ProfileTypeAdapter).a(reader, customScalarAdapters)
                3 -> tireType = Adapters.b(TireTypeAdapter).a(reader, customScalarAdapters)
                // The manufacture date stays a String from the DATE custom scalar; it is not
                // parsed into a date type here.
                4 -> manufactureDate = CustomScalarReader.read(customScalarAdapters, DateTypes.DATE, reader, customScalarAdapters, ) as String?
                5 -> dotNumber = Adapters.i.a(reader, customScalarAdapters)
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

    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelDetailFragment) {
        writer.V0("profileDepth")
        // The writer looks up the same DECIMAL scalar adapter the reader used so the value
        // round-trips unchanged.
        Adapters.b(customScalarAdapters.e(DecimalTypes.DECIMAL)).b(writer, customScalarAdapters, value.profileDepth)
        writer.V0("area")
        Adapters.b(AreaCodeAdapter).b(writer, customScalarAdapters, value.area)
        writer.V0("rimType")
        Adapters.b(ProfileTypeAdapter).b(writer, customScalarAdapters, value.rimType)
        writer.V0("tireType")
        Adapters.b(TireTypeAdapter).b(writer, customScalarAdapters, value.tireType)
        writer.V0("manufactureDate")
        Adapters.b(customScalarAdapters.e(DateTypes.DATE)).b(writer, customScalarAdapters, value.manufactureDate)
        writer.V0("dotNumber")
        Adapters.i.b(writer, customScalarAdapters, value.dotNumber)
    }
}
