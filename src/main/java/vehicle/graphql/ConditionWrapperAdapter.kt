/*
 * Converts between a JSON object and VehicleFragment.Condition in two passes over the same object.
 * fromJson first scans only for "__typename", then rewinds the reader so VehicleConditionAdapter
 * can parse the whole object from its start. toJson writes the typename first and then has the
 * same fragment adapter write its fields after it. The rewind has to come after the typename loop,
 * or the fragment adapter would start partway through the object.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ConditionWrapperAdapter : Adapter<VehicleFragment.Condition> {

    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VehicleFragment.Condition {
        var typeName: String? = null

        // selectName gives 0 only for "__typename", and any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)){
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val vehicleConditionFragment: VehicleConditionFragment = VehicleConditionAdapter.fromJson(reader, customScalarAdapters)

        // typeName!! throws a NullPointerException if the object had no "__typename" field.
        return VehicleFragment.Condition(
            __typename = typeName!!,
            vehicleConditionFragment = vehicleConditionFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleFragment.Condition
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        VehicleConditionAdapter.toJson(writer, customScalarAdapters, value.vehicleConditionFragment)
    }
}
