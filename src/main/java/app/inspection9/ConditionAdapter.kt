package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Wrapper for the condition block: __typename plus the fields of the condition fragment, stored in
 * one flat object.
 */
object ConditionAdapter : Adapter<VehicleFragment.Condition> {
    val fieldNames = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VehicleFragment.Condition {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the fragment adapter see fields the loop above skipped.
        reader.rewind()
        val _conditionFragment = VehicleConditionFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required, and the !! throws when it is missing.
        return VehicleFragment.Condition(typename!!, _conditionFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleFragment.Condition
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleConditionFragmentAdapter.toJson(writer, customScalarAdapters, value.vehicleConditionFragment)
    }
}
