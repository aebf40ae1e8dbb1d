/*
 * Converts VehicleFeaturesFragment to and from a JSON object of three optional booleans, reading
 * the keys in whatever order they arrive and writing them in a fixed order.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object VehicleFeaturesFragmentAdapter : Adapter<VehicleFeaturesFragment> {
    private val responseNames = listOf(
        "isFinanced",
        "hasLpg",
        "hasTuning"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFeaturesFragment {
        // Each starts as null and keeps that value unless its key is read, so {"hasLpg":true}
        // gives isFinanced = null, hasLpg = true, hasTuning = null.
        var isFinanced: Boolean? = null
        var hasLpg: Boolean? = null
        var hasTuning: Boolean? = null
        while (true) {
            // The branches follow the order of responseNames: 0 is isFinanced, 1 is hasLpg and 2
            // is hasTuning. All three are read with the same adapter, NullableBooleanAdapter.
            when (reader.selectName(responseNames)) {
                0 -> isFinanced = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasLpg = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasTuning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is checked with !!, so an empty object still builds a fragment with all three
        // values null.
        return VehicleFeaturesFragment(
            isFinanced = isFinanced,
            hasLpg = hasLpg,
            hasTuning = hasTuning
        )
    }

    /**
     * Writes isFinanced, hasLpg and hasTuning in that order, each as JSON null when unset, inside
     * an object the caller must open and close.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFeaturesFragment) {
        writer.name("isFinanced")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFinanced)
        writer.name("hasLpg")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLpg)
        writer.name("hasTuning")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasTuning)
    }
}
