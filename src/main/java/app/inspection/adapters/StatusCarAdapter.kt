/*
 * Converts an inspection node of the status query: a hash, a status enum and a car object. The car
 * is delegated to StateAdapter, which is itself shown above. All three fields are required when
 * reading. On output the status is written as its raw string value.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.InspectionStatusQuery
import vehicle.InspectionStatus

object StatusCarAdapter : Adapter<InspectionStatusQuery.InspectionNode> {
    /**
     * Index 0 is hash, 1 is status and 2 is car, matching the branches below.
     */
    val RESPONSE_NAMES = listOf("hash", "status", "car")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionStatusQuery.InspectionNode {
        var hash: String? = null
        var status: InspectionStatus? = null
        var car: InspectionStatusQuery.CarData? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
                // status is read as a plain JSON string and turned into InspectionStatus with
                // fromRawValue. The !! throws if the string read is null.
                1 -> status = InspectionStatus.fromRawValue(reader.nextString()!!)
                // car has no nullable wrapper, so it has to be a JSON object.
                2 -> car = StateAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each !! throws when its field never appeared, so hash, status and car must all be
        // present.
        return InspectionStatusQuery.InspectionNode(
            hash = hash!!,
            status = status!!,
            car = car!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionStatusQuery.InspectionNode) {
        writer.name("hash")
        StringAdapter.toJson(writer, customScalarAdapters, value.hash)
        writer.name("status")
        // The enum is written as its rawValue string, the same form fromJson reads.
        writer.value(value.status.rawValue)
        writer.name("car")
        StateAdapter.obj().toJson(writer, customScalarAdapters, value.car)
    }
}
