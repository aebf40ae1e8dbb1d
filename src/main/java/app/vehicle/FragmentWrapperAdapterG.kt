/*
 * Maps MetaFragment.Evaluation, a __typename plus a fragment handled by VehicleConditionAdapter,
 * to and from one JSON object. Reading takes two passes: a scan that keeps only __typename, then,
 * after the rewind, VehicleConditionAdapter reading the entire object again. Writing puts
 * __typename first and lets VehicleConditionAdapter add its fields after it, without opening a
 * nested object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentWrapperAdapterG : Adapter<MetaFragment.Evaluation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MetaFragment.Evaluation {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val evaluationFragment = VehicleConditionAdapter.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException if the object has no __typename, since typename then stays
        // null.
        return MetaFragment.Evaluation(typename!!, evaluationFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MetaFragment.Evaluation
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Reads the fragment adapter's response names; the value is unused
        VehicleConditionAdapter.RESPONSE_NAMES
        VehicleConditionAdapter.toJson(writer, customScalarAdapters, value.metaEvaluationFragment)
    }

}
