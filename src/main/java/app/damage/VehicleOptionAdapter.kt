/*
 * Builds a RepairMethod from one JSON object. It reads __typename, rewinds, and then reads the
 * same object again through VehicleQualityOptionFragmentAdapter for the fragment's fields. Writing
 * puts __typename and the fragment's fields side by side in one object.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleOptionAdapter: Adapter<DamageTypeFragment.RepairMethod> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageTypeFragment.RepairMethod {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val vehicleQualityOptionFragment = VehicleQualityOptionFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required. If the key is missing, its local stays null and the !! throws
        // NullPointerException.
        return DamageTypeFragment.RepairMethod(
                __typename = __typename!!,
                vehicleQualityOptionFragment = vehicleQualityOptionFragment
        )
    }

    /**
     * No object is opened here, so the fragment adapter's keys land in the same object as
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageTypeFragment.RepairMethod) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleQualityOptionFragmentAdapter.toJson(writer, customScalarAdapters, value.vehicleQualityOptionFragment)
    }
}
