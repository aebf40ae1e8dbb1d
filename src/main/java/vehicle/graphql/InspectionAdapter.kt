/*
 * Converts an InspectionDetailsFragment to and from the fields of one JSON object. read walks the
 * object once, matching each name against FIELD_NAMES and storing the value in a local, then
 * builds the fragment; write emits all fifteen fields in FIELD_NAMES order. DateTime values go
 * through the adapter customScalarAdapters supplies for DateTimeType.type, and nested objects go
 * to other adapters wrapped with obj(), which opens and closes their objects. fromJson and toJson
 * just forward to read and write.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.vehicle2.DateTimeType
import app.vehicle2.InspectionSourceType2
import app.vehicle2.InspectionStatus
object InspectionAdapter : Adapter<InspectionDetailsFragment> {
    /**
     * Each index here is a branch number in read's when block, so inserting or reordering a name
     * means renumbering those branches; for example "status" is index 5.
     */
    val FIELD_NAMES: List<String> = listOf<String>("hash", "inspectionId", "leadCreatedTime", "appointmentStartTime", "checkInTime", "status", "lastChangedTime", "sourceType", "customer", "branch", "car", "vehicle", "flags", "meta", "actions")
   
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment {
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
        // Fields may arrive in any order and a name seen twice keeps its last value; any
        // selectName result outside 0 to 14, as at the end of the object, ends the loop.
        while (true) {
            when (reader.selectName(InspectionAdapter.FIELD_NAMES)) {
                0 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> inspectionId = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> leadCreatedTime = customScalarAdapters.responseAdapterFor<String>(DateTimeType.type).fromJson(reader, customScalarAdapters)
                3 -> appointmentStartTime = customScalarAdapters.responseAdapterFor<String>(DateTimeType.type).fromJson(reader, customScalarAdapters)
                4 -> checkInTime = customScalarAdapters.responseAdapterFor<String>(DateTimeType.type).nullable().fromJson(reader, customScalarAdapters)
                5 -> {
                    // A JSON null makes the !! throw; a string matching no constant's rawValue
                    // becomes UNKNOWN__, so the original text is lost and write will emit
                    // UNKNOWN__'s rawValue instead.
                    val __rawValue = reader.nextString()!!
                    status = InspectionStatus.values().find({value -> value.rawValue == __rawValue})
                        ?: InspectionStatus.UNKNOWN__
                }
                
                6 -> lastChangedTime = customScalarAdapters.responseAdapterFor<String>(DateTimeType.type).nullable().fromJson(reader, customScalarAdapters)
                7 -> {
                    val __rawValue = reader.nextString()!!
                    // Same lookup as status: unmatched strings fall back to
                    // InspectionSourceType2.UNKNOWN__.
                    sourceType = InspectionSourceType2.values().find({value -> value.rawValue == __rawValue}) ?: InspectionSourceType2.UNKNOWN__
                }
                
                8 -> customer = SellerContactAdapter.obj(false).fromJson(reader, customScalarAdapters)
                9 -> branch = BranchAdapter.obj(false).fromJson(reader, customScalarAdapters)
                10 -> car = CarAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // obj(true) buffers the object before reading, which the rewind() calls inside
                // VehicleFragmentAdapter and MetaFragmentAdapter need; nullable() turns a JSON
                // null into null.
                11 -> vehicle = VehicleFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                12 -> flags = IdentifiersWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                13 -> meta = MetaFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // actions must be present and non-null; the list adapter reads an array, each
                // element through the buffered ActionAdapter.
                14 -> actions = ActionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
            
        }
        // Each !! enforces a required field: if hash, inspectionId, the two non-null times,
        // status, sourceType, customer, branch, car or actions never appeared, construction fails
        // with a NullPointerException, while checkInTime, lastChangedTime, vehicle, flags and meta
        // may stay null.
        return InspectionDetailsFragment(hash!!, inspectionId!!, leadCreatedTime!!, appointmentStartTime!!, checkInTime, status!!, lastChangedTime, sourceType!!, customer!!, branch!!, car!!, vehicle, flags, meta, actions!!)
    }
    
    /**
     * write emits every field, nullable ones as JSON null, and assumes the caller has already
     * opened the enclosing object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment) { writer.name("hash")
        StringAdapter.toJson(writer, customScalarAdapters, value.hash)
        writer.name("inspectionId")
        // writes the id, then the name of the following field
        IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
        writer.name("leadCreatedTime")
        customScalarAdapters.responseAdapterFor<String>(DateTimeType.type).toJson(writer, customScalarAdapters, value.leadCreatedTime)
        writer.name("appointmentStartTime")
        customScalarAdapters.responseAdapterFor<String>(DateTimeType.type).toJson(writer, customScalarAdapters, value.appointmentStartTime)
        writer.name("checkInTime")
        customScalarAdapters.responseAdapterFor<String>(DateTimeType.type).nullable().toJson(writer, customScalarAdapters, value.checkInTime)
        writer.name("status")
        // Enums are written as their rawValue strings, mirroring the lookup in read.
        writer.value(value.status.rawValue)
        writer.name("lastChangedTime")
        customScalarAdapters.responseAdapterFor<String>(DateTimeType.type).nullable().toJson(writer, customScalarAdapters, value.lastChangedTime)
        writer.name("sourceType")
        writer.value(value.sourceType.rawValue)
        writer.name("customer")
        SellerContactAdapter.obj(false).toJson(writer, customScalarAdapters, value.customer)
        writer.name("branch")
        BranchAdapter.obj(false).toJson(writer, customScalarAdapters, value.branch)
        writer.name("car")
        CarAdapter.obj(false).toJson(writer, customScalarAdapters, value.car)
        writer.name("vehicle")
        // The nullable wrappers write null for an absent vehicle, flags or meta instead of leaving
        // the already written name without a value.
        VehicleFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.vehicle)
        writer.name("flags")
        IdentifiersWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.flags)
        writer.name("meta")
        MetaFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.meta)
        writer.name("actions")
        ActionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.actions)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment = read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment) = write(writer, customScalarAdapters, value)
    
}
