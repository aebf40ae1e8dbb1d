/*
 * Converts one inspection JSON object into an InspectionDetailsFragment and back. fromJson walks
 * the object's keys once and uses the index that selectName returns against RESPONSE_NAMES to pick
 * which local variable to fill, then builds the fragment from those locals. toJson writes the same
 * fifteen names in the same order. Nested parts go to other adapters in this package; vehicle and
 * meta pass through the __typename-then-rewind wrappers VariantAdapterD and VariantAdapterB. The
 * four date-time fields pass DateTimeType.dateTimeType and the given customScalarAdapters, so both
 * directions depend on what that registry holds.
 */
package app.inspection9

import app.editor.NullableScalarReader
import app.vehicle3.DateTimeType
import app.vehicle3.InspectionSourceType2
import app.vehicle3.InspectionStatus
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * A singleton with no mutable state: RESPONSE_NAMES is its only property and is never changed, so
 * one instance serves every call.
 */
object InspectionAdapter : Adapter<InspectionDetailsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment {
        // Every field starts as null. Which ones are still null after the loop decides whether the
        // constructor call below succeeds.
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
        var actions: List<InspectionDetailsFragment.Action?>? = null
        // Each pass handles one key and its value, and the loop stops once selectName returns an
        // index with no branch. Keys are taken in the order the reader meets them, and a name
        // reported twice keeps its later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hash = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> inspectionId = Adapters.b.fromJson(reader, customScalarAdapters)
                2 -> leadCreatedTime =
                    customScalarAdapters.e(DateTimeType.dateTimeType).fromJson(reader, customScalarAdapters)
                3 -> appointmentStartTime =
                    customScalarAdapters.e(DateTimeType.dateTimeType).fromJson(reader, customScalarAdapters)
                4 -> checkInTime =
                    NullableScalarReader.read(customScalarAdapters, DateTimeType.dateTimeType, reader, customScalarAdapters)
                // status is required. nextString()!! throws if the reader yields null, and an
                // absent key leaves status null, so status!! throws at construction.
                5 -> {
                    val __status = reader.nextString()!!
                    // Values this client does not know map to UNKNOWN__
                    status = InspectionStatus.values().find { it.rawValue == __status } ?: InspectionStatus.UNKNOWN__
                }
                6 -> lastChangedTime =
                    NullableScalarReader.read(customScalarAdapters, DateTimeType.dateTimeType, reader, customScalarAdapters)
                7 -> {
                    // This works the same way as the status lookup: an unrecognised raw value
                    // becomes UNKNOWN__. toJson then writes UNKNOWN__'s rawValue, so the original
                    // string is not kept.
                    val __sourceType = reader.nextString()!!
                    sourceType = InspectionSourceType2.values().find { it.rawValue == __sourceType } ?: InspectionSourceType2.UNKNOWN__
                }
                // customer, branch and car pass false to Adapters.c, while vehicle, flags, meta
                // and actions pass true. toJson repeats each chain exactly, so a change on one
                // side must be made on the other.
                8 -> customer = Adapters.c(SellerInfoAdapter, false).fromJson(reader, customScalarAdapters)
                9 -> branch = Adapters.c(BranchAdapter, false).fromJson(reader, customScalarAdapters)
                10 -> car = Adapters.c(ListingInfoAdapter, false).fromJson(reader, customScalarAdapters)
                // vehicle, flags and meta add an outer Adapters.b and reach the constructor
                // without !!, so they may be null in the result.
                11 -> vehicle =
                    Adapters.b(Adapters.c(VariantAdapterD, true)).fromJson(reader, customScalarAdapters)
                12 -> flags =
                    Adapters.b(Adapters.c(EngineWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                13 -> meta =
                    Adapters.b(Adapters.c(VariantAdapterB, true)).fromJson(reader, customScalarAdapters)
                14 -> actions = Adapters.a(Adapters.c(ActionAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fields asserted with !! must have been read. For example, a response without branch
        // reaches branch!! with null and throws NullPointerException, while a missing checkInTime,
        // lastChangedTime, vehicle, flags or meta just yields null.
        return InspectionDetailsFragment(
            hash = hash!!,
            inspectionId = inspectionId!!,
            leadCreatedTime = leadCreatedTime!!,
            appointmentStartTime = appointmentStartTime!!,
            checkInTime = checkInTime,
            status = status!!,
            lastChangedTime = lastChangedTime,
            sourceType = sourceType!!,
            customer = customer!!,
            branch = branch!!,
            car = car!!,
            vehicle = vehicle,
            flags = flags,
            meta = meta,
            actions = actions!!
        )
    }

    /**
     * Writes all fifteen names in RESPONSE_NAMES order, including those whose value is null. It
     * writes no object start or end itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment) {
        writer.name("hash")
        Adapters.a.toJson(writer, customScalarAdapters, value.hash)
        writer.name("inspectionId")
        Adapters.b.toJson(writer, customScalarAdapters, value.inspectionId)
        writer.name("leadCreatedTime")
        customScalarAdapters.e(DateTimeType.dateTimeType).toJson(writer, customScalarAdapters, value.leadCreatedTime)
        writer.name("appointmentStartTime")
        customScalarAdapters.e(DateTimeType.dateTimeType).toJson(writer, customScalarAdapters, value.appointmentStartTime)
        writer.name("checkInTime")
        Adapters.b(customScalarAdapters.e(DateTimeType.dateTimeType)).toJson(writer, customScalarAdapters, value.checkInTime)
        writer.name("status")
        // Enums are written as their rawValue string, which is the same text fromJson matches
        // against.
        writer.value(value.status.rawValue)
        writer.name("lastChangedTime")
        Adapters.b(customScalarAdapters.e(DateTimeType.dateTimeType)).toJson(writer, customScalarAdapters, value.lastChangedTime)
        writer.name("sourceType")
        writer.value(value.sourceType.rawValue)
        writer.name("customer")
        Adapters.c(SellerInfoAdapter, false).toJson(writer, customScalarAdapters, value.customer)
        writer.name("branch")
        Adapters.c(BranchAdapter, false).toJson(writer, customScalarAdapters, value.branch)
        writer.name("car")
        Adapters.c(ListingInfoAdapter, false).toJson(writer, customScalarAdapters, value.car)
        writer.name("vehicle")
        Adapters.b(Adapters.c(VariantAdapterD, true)).toJson(writer, customScalarAdapters, value.vehicle)
        writer.name("flags")
        Adapters.b(Adapters.c(EngineWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.flags)
        writer.name("meta")
        Adapters.b(Adapters.c(VariantAdapterB, true)).toJson(writer, customScalarAdapters, value.meta)
        writer.name("actions")
        Adapters.a(Adapters.c(ActionAdapter, true)).toJson(writer, customScalarAdapters, value.actions)
    }

    /**
     * Each name's position is its branch number in fromJson; for example, "status" sits at index
     * 5, so branch 5 reads it. Reordering or inserting a name here shifts every later branch.
     */
    val RESPONSE_NAMES = listOf<String>("hash", "inspectionId", "leadCreatedTime", "appointmentStartTime", "checkInTime", "status", "lastChangedTime", "sourceType", "customer", "branch", "car", "vehicle", "flags", "meta", "actions")
}
