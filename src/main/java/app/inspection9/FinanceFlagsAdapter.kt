package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the three nullable boolean feature flags; an absent key stays null.
 */
object FinanceFlagsAdapter : Adapter<VehicleFeaturesFragment> {

    /**
     * Order must match the when branches in fromJson: index 0 is isFinanced, 1 hasLpg, 2
     * hasTuning.
     */
    val FIELD_NAMES = listOf("isFinanced", "hasLpg", "hasTuning")

    /**
     * Public so wrapper adapters can parse this fragment from a reader they have already rewound.
     */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFeaturesFragment {
        var isFinanced: Boolean? = null
        var hasLpg: Boolean? = null
        var hasTuning: Boolean? = null

        loop@ while (true) {
            val index = reader.selectName(FIELD_NAMES)
            when (index) {
                0 -> isFinanced = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasLpg = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasTuning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return VehicleFeaturesFragment(isFinanced = isFinanced, hasLpg = hasLpg, hasTuning = hasTuning)
    }

    /**
     * Writes only the field pairs and no object start or end, so a wrapper can merge them into its
     * own object.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFeaturesFragment) {
        writer.name("isFinanced")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFinanced)

        writer.name("hasLpg")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLpg)

        writer.name("hasTuning")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasTuning)
    }

    // Adapter entry points delegate to the helpers that wrapper adapters call directly.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFeaturesFragment =
        fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFeaturesFragment) =
        toJson(writer, customScalarAdapters, value)
}
