package vehicle.graphql

import app.editor.CustomScalarReaders
import app.vehicle2.DateTimeType
import app.vehicle2.InspectionSourceType2
import app.vehicle2.InspectionStatus
import common.NullableScalarWriter
import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes an inspection fragment field by field; the position of each name in FIELD_NAMES
 * is the case number used in read, so the list and the when branches must change together.
 */
object InspectionAdapter : b_2<InspectionDetailsFragment> {
    val FIELD_NAMES: List<String> = listOf<String>("hash", "inspectionId", "leadCreatedTime", "appointmentStartTime", "checkInTime", "status", "lastChangedTime", "sourceType", "customer", "branch", "car", "vehicle", "flags", "meta", "actions")
   
    fun read(reader: g_2, customScalarAdapters: j_2): InspectionDetailsFragment {
        var hash: String? = null
        var inspectionId: Int? = null
        var leadCreatedTime: String? = null
        var appointmentStartTime: String? = null
        var checkInTime: String? = null
        var status: InspectionStatus? = null
        var lastChangedTime: String? = null
        var sourceType: InspectionSourceType2? = null
        var customer: InspectionDetailsFragment.Customer? = null
        var branch: InspectionDetailsFragment.Branch? = null
        var car: InspectionDetailsFragment.Car? = null
        var vehicle: InspectionDetailsFragment.Vehicle? = null
        var flags: InspectionDetailsFragment.Flags? = null
        var meta: InspectionDetailsFragment.Meta? = null
        var actions: kotlin.collections.List<InspectionDetailsFragment.Action>? = null
        while (true) {
            // Each pass yields the index of the next known field; any other result ends the loop,
            // so fields may arrive in any order and a repeated field keeps its last value.
            when (reader.K0(InspectionAdapter.FIELD_NAMES)) {
                0 -> hash = d_2.a.a(reader, customScalarAdapters)
                1 -> inspectionId = d_2.b.a(reader, customScalarAdapters)
                2 -> leadCreatedTime = customScalarAdapters.e<String>(DateTimeType.type).a(reader, customScalarAdapters)
                3 -> appointmentStartTime = customScalarAdapters.e<String>(DateTimeType.type).a(reader, customScalarAdapters)
                4 -> checkInTime = CustomScalarReaders.readCustomScalar(customScalarAdapters, DateTimeType.type, reader, customScalarAdapters) as String?
                5 -> {
                    val __rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // A status the enum does not list maps to UNKNOWN__ instead of failing, so
                    // newer server values still parse.
                    status = InspectionStatus.values().find({value -> value.rawValue == __rawValue})
                        ?: InspectionStatus.UNKNOWN__
                }
                
                6 -> lastChangedTime = CustomScalarReaders.readCustomScalar(customScalarAdapters, DateTimeType.type, reader, customScalarAdapters) as String?
                7 -> {
                    val __rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Same fallback as status: an unlisted source type becomes UNKNOWN__.
                    sourceType = InspectionSourceType2.values().find({value -> value.rawValue == __rawValue}) ?: InspectionSourceType2.UNKNOWN__
                }
                
                8 -> customer = d_2.c(SellerContactAdapter, false).a(reader, customScalarAdapters)
                9 -> branch = d_2.c(BranchAdapter, false).a(reader, customScalarAdapters)
                10 -> car = d_2.c(CarAdapter, false).a(reader, customScalarAdapters)
                // vehicle, flags and meta are wrapped as nullable, so an explicit null is kept as
                // null; customer, branch and car are not wrapped.
                11 -> vehicle = d_2.b(d_2.c(VehicleFragmentAdapter, true)).a(reader, customScalarAdapters)
                12 -> flags = d_2.b(d_2.c(IdentifiersWrapperAdapter, true)).a(reader, customScalarAdapters)
                13 -> meta = d_2.b(d_2.c(MetaFragmentAdapter, true)).a(reader, customScalarAdapters)
                // actions is read as a list whose items each go through ActionAdapter.
                14 -> actions = d_2.a(d_2.c(ActionAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
            
        }
        // A required field absent from the input throws here; checkInTime, lastChangedTime,
        // vehicle, flags and meta may stay null.
        return InspectionDetailsFragment(hash!!, inspectionId!!, leadCreatedTime!!, appointmentStartTime!!, checkInTime, status!!, lastChangedTime, sourceType!!, customer!!, branch!!, car!!, vehicle, flags, meta, actions!!)
    }
    
    /**
     * Writes fields in FIELD_NAMES order; each name goes out before its value.
     */
    fun write(writer: h_2, customScalarAdapters: j_2, value: InspectionDetailsFragment) { writer.V0("hash")
        d_2.a.b(writer, customScalarAdapters, value.hash)
        writer.V0("inspectionId")
        // writes the id, then the name of the following field
        NullableScalarWriter.write(value.inspectionId, d_2.b, writer, customScalarAdapters, "leadCreatedTime")
        customScalarAdapters.e<String>(DateTimeType.type).b(writer, customScalarAdapters, value.leadCreatedTime)
        writer.V0("appointmentStartTime")
        customScalarAdapters.e<String>(DateTimeType.type).b(writer, customScalarAdapters, value.appointmentStartTime)
        writer.V0("checkInTime")
        d_2.b(customScalarAdapters.e<String>(DateTimeType.type)).b(writer, customScalarAdapters, value.checkInTime)
        writer.V0("status")
        // Enums are written by rawValue, so UNKNOWN__ writes its own rawValue, not the server
        // value it replaced.
        writer.H(value.status.rawValue)
        writer.V0("lastChangedTime")
        d_2.b(customScalarAdapters.e<String>(DateTimeType.type)).b(writer, customScalarAdapters, value.lastChangedTime)
        writer.V0("sourceType")
        writer.H(value.sourceType.rawValue)
        writer.V0("customer")
        d_2.c(SellerContactAdapter, false).b(writer, customScalarAdapters, value.customer)
        writer.V0("branch")
        d_2.c(BranchAdapter, false).b(writer, customScalarAdapters, value.branch)
        writer.V0("car")
        d_2.c(CarAdapter, false).b(writer, customScalarAdapters, value.car)
        writer.V0("vehicle")
        d_2.b(d_2.c(VehicleFragmentAdapter, true)).b(writer, customScalarAdapters, value.vehicle)
        writer.V0("flags")
        d_2.b(d_2.c(IdentifiersWrapperAdapter, true)).b(writer, customScalarAdapters, value.flags)
        writer.V0("meta")
        d_2.b(d_2.c(MetaFragmentAdapter, true)).b(writer, customScalarAdapters, value.meta)
        writer.V0("actions")
        d_2.a(d_2.c(ActionAdapter, true)).b(writer, customScalarAdapters, value.actions)
    }

    override fun a(reader: g_2, customScalarAdapters: j_2): InspectionDetailsFragment = read(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionDetailsFragment) = write(writer, customScalarAdapters, value)
    
}
