/*
 * Maps a Severity to and from one JSON object. The first pass keeps only __typename; after the
 * rewind, VehicleQualityOptionFragmentAdapter reads the same object for translationKey and value.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleOptionCAdapter: Adapter<DamageTypeFragment.Severity> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageTypeFragment.Severity {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // This second read relies on the rewind above, because the loop has already gone through
        // the object's keys.
        val vehicleQualityOptionFragment = VehicleQualityOptionFragmentAdapter.fromJson(reader, customScalarAdapters)
        // If __typename was never found, the !! throws NullPointerException.
        return DamageTypeFragment.Severity(
                __typename = __typename!!,
                vehicleQualityOptionFragment = vehicleQualityOptionFragment
        )
    }

    /**
     * The fragment adapter writes its keys straight after __typename, with no nested object
     * between them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageTypeFragment.Severity) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleQualityOptionFragmentAdapter.toJson(writer, customScalarAdapters, value.vehicleQualityOptionFragment)
    }
}
