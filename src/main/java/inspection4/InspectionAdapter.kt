/*
 * Maps a whole inspection between JSON and InspectionFragment, handing each nested object to its
 * own adapter. readInspection collects fields by name into nullable locals, then builds the
 * fragment and asserts the required ones. writeInspection emits the fields in FIELD_NAMES order,
 * and fromJson and toJson only forward to these two. Date-time fields go through whatever adapter
 * customScalarAdapters returns for DateTimeType.dateTime. Enum fields are read and written as
 * their raw strings.
 */
package inspection4

import app.domain.codes.DateTimeType
import app.domain.codes.InspectionSourceType2
import app.domain.codes.InspectionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InspectionAdapter : Adapter<InspectionFragment> {
    /**
     * Index order here drives the when in readInspection, so inserting a name shifts every later
     * branch number.
     */
    val FIELD_NAMES = listOf(
        "inspectionId",
        "leadCreatedTime",
        "appointmentStartTime",
        "checkInTime",
        "status",
        "sourceType",
        "archived",
        "lastChangedTime",
        "vehicle",
        "customer",
        "car",
        "branch",
        "user",
        "meta",
        "actions"
    )

    /**
     * Every local starts null, names may come in any order, and a repeated name keeps its last
     * value. After the loop, required fields use !!, so a missing inspectionId, leadCreatedTime,
     * appointmentStartTime, status, sourceType, customer, car, branch, user or actions throws a
     * NullPointerException instead of producing a partial fragment.
     */
    fun readInspection(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionFragment {

        var inspectionId: Int? = null
        var leadCreatedTime: String? = null
        var appointmentStartTime: String? = null
        var checkInTime: String? = null
        var status: InspectionStatus? = null
        var sourceType: InspectionSourceType2? = null
        var archived: Boolean? = null
        var lastChangedTime: String? = null
        var vehicle: InspectionFragment.Vehicle? = null
        var customer: InspectionFragment.Customer? = null
        var car: InspectionFragment.Car? = null
        var branch: InspectionFragment.Branch? = null
        var user: InspectionFragment.User? = null
        var meta: InspectionFragment.Meta? = null
        var actions: List<InspectionFragment.Action>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {

                0 -> inspectionId =
                    IntAdapter.fromJson(reader, customScalarAdapters)
                // leadCreatedTime and appointmentStartTime use the date-time adapter without
                // nullable(). Only checkInTime and lastChangedTime are wrapped to accept JSON
                // null.
                1 -> leadCreatedTime = customScalarAdapters.responseAdapterFor<String>(DateTimeType.dateTime)
                    .fromJson(reader, customScalarAdapters)
                2 -> appointmentStartTime =
                    customScalarAdapters.responseAdapterFor<String>(DateTimeType.dateTime)
                        .fromJson(reader, customScalarAdapters)
                3 -> checkInTime =
                    customScalarAdapters.responseAdapterFor<String>(DateTimeType.dateTime).nullable()
                        .fromJson(reader, customScalarAdapters)
                // nextString()!! throws when the value is JSON null; otherwise
                // InspectionStatus.fromRawValue turns the raw string into the enum.
                4 -> status = InspectionStatus.fromRawValue(reader.nextString()!!)
                // This branch scans the constants in declaration order, and the first one with an
                // equal rawValue wins. Only a JSON null, through the !!, makes this branch throw,
                // so sourceType is never null once this name has been read.
                5 -> {
                    val rawValue = reader.nextString()!!
                    // Values the client does not know map to UNKNOWN__
                    sourceType = InspectionSourceType2.values().firstOrNull { it.rawValue == rawValue }
                        ?: InspectionSourceType2.UNKNOWN__
                }
                6 -> archived = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> lastChangedTime =
                    customScalarAdapters.responseAdapterFor<String>(DateTimeType.dateTime).nullable()
                        .fromJson(reader, customScalarAdapters)
                // vehicle and meta are the only nested objects wrapped in nullable(), matching
                // their nullable constructor arguments.
                8 -> vehicle =
                    VehicleDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> customer = CustomerAdapter.obj().fromJson(reader, customScalarAdapters)
                // car, user, meta and actions use obj(true), which buffers the nested object
                // before passing it to the inner adapter. customer, branch and vehicle use
                // unbuffered obj().
                10 -> car = CarAdapter.obj(true).fromJson(reader, customScalarAdapters)
                11 -> branch = BranchAdapter.obj().fromJson(reader, customScalarAdapters)
                12 -> user = InspectionUserAdapter.obj(true).fromJson(reader, customScalarAdapters)
                13 -> meta = TypenameWrapperAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                // Each list element is parsed by ActionAdapter2 inside its own buffered object. An
                // empty JSON array yields an empty list, which still passes the later !! check.
                14 -> actions = ActionAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        return InspectionFragment(
            inspectionId = inspectionId!!,
            leadCreatedTime = leadCreatedTime!!,
            appointmentStartTime = appointmentStartTime!!,
            checkInTime = checkInTime,
            status = status!!,
            sourceType = sourceType!!,
            archived = archived,
            lastChangedTime = lastChangedTime,
            vehicle = vehicle,
            customer = customer!!,
            car = car!!,
            branch = branch!!,
            user = user!!,
            meta = meta,
            actions = actions!!
        )
    }

    /**
     * Writes the fields in FIELD_NAMES order without opening or closing an object. Nullable fields
     * write JSON null through their nullable() wrappers, so every name appears in the output.
     */
    fun writeInspection( writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionFragment) {

        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)

        writer.name("leadCreatedTime")
        customScalarAdapters.responseAdapterFor<String>(DateTimeType.dateTime).toJson(writer, customScalarAdapters, value.leadCreatedTime)

        writer.name("appointmentStartTime")
        customScalarAdapters.responseAdapterFor<String>(DateTimeType.dateTime)
            .toJson(writer, customScalarAdapters, value.appointmentStartTime)

        writer.name("checkInTime")
        customScalarAdapters.responseAdapterFor<String>(DateTimeType.dateTime).nullable()
            .toJson(writer, customScalarAdapters, value.checkInTime)

        writer.name("status")
        // Enums are written as rawValue strings, the same form readInspection reads back. A
        // sourceType read as UNKNOWN__ is written with that constant's rawValue, not the string
        // that was originally received.
        writer.value(value.status.rawValue)

        writer.name("sourceType")
        writer.value(value.sourceType.rawValue)

        writer.name("archived")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.archived)

        writer.name("lastChangedTime")
        customScalarAdapters.responseAdapterFor<String>(DateTimeType.dateTime).nullable()
            .toJson(writer, customScalarAdapters, value.lastChangedTime)

        writer.name("vehicle")
        VehicleDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.vehicle)

        writer.name("customer")
        CustomerAdapter.obj().toJson(writer, customScalarAdapters, value.customer)

        writer.name("car")
        CarAdapter.obj(true).toJson(writer, customScalarAdapters, value.car)

        writer.name("branch")
        BranchAdapter.obj().toJson(writer, customScalarAdapters, value.branch)

        writer.name("user")
        InspectionUserAdapter.obj(true).toJson(writer, customScalarAdapters, value.user)

        writer.name("meta")
        TypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.meta)

        writer.name("actions")
        ActionAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.actions)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionFragment {
        return readInspection(reader, customScalarAdapters)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionFragment,
    ) {
        writeInspection(writer, customScalarAdapters, value)
    }
}
