/*
 * Maps VehicleEngineFragment.EngineList to and from a JSON object, where the type name sits next
 * to fields that BatteryInfoAdapter reads and writes. The first pass collects __typename while
 * selectName skips everything else up to the end of the object. The rewind then lets
 * BatteryInfoAdapter parse the whole object a second time. Output is __typename first, then
 * BatteryInfoAdapter's fields, with no nested object between them.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentWrapperAdapterD : Adapter<VehicleEngineFragment.EngineList> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VehicleEngineFragment.EngineList {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val vehicleEngineDetails = BatteryInfoAdapter.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException if the object has no __typename.
        return VehicleEngineFragment.EngineList(typename!!, vehicleEngineDetails)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleEngineFragment.EngineList
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Reads the fragment adapter's response names; the value is unused
        BatteryInfoAdapter.fieldNames
        BatteryInfoAdapter.toJson(writer, customScalarAdapters, value.vehicleEngineDetailsFragment)
    }

}
