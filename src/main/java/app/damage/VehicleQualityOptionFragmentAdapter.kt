/*
 * Reads and writes the two required string fields of VehicleQualityOptionFragment. The three
 * VehicleOption adapters call it on their own object, after handling __typename.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleQualityOptionFragmentAdapter: Adapter<VehicleQualityOptionFragment> {
    val RESPONSE_NAMES = listOf("translationKey", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleQualityOptionFragment {
        // Both locals start null, so a key that never appears stays detectable when the result is
        // built.
        var translationKey: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> { translationKey = StringAdapter.fromJson(reader, customScalarAdapters) 
                }
                1 -> { value = StringAdapter.fromJson(reader, customScalarAdapters) 
                }
                else -> break
            }
        }
        // Both keys are mandatory: if either never appears, its local stays null and the !! throws
        // NullPointerException, so {"translationKey":"k"} fails.
        return VehicleQualityOptionFragment(
                translationKey = translationKey!!,
                value = value!!
        )
    }

    /**
     * Emits only the two names and values, without beginning or ending an object, so the caller
     * controls the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleQualityOptionFragment) {
        writer.name("translationKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.translationKey)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
