/*
 * Maps a SecondSeverity to and from a single JSON object. __typename is taken on a first pass, the
 * reader is rewound, and VehicleQualityOptionFragmentAdapter reads translationKey and value on a
 * second pass.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleOptionBAdapter: Adapter<DamageTypeFragment.SecondSeverity> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageTypeFragment.SecondSeverity {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // The loop above has already walked past the object's keys, so this second read depends on
        // the rewind just before it.
        val vehicleQualityOptionFragment = VehicleQualityOptionFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename key leaves the local null, and the !! then throws
        // NullPointerException.
        return DamageTypeFragment.SecondSeverity(
                __typename = __typename!!,
                vehicleQualityOptionFragment = vehicleQualityOptionFragment
        )
    }

    /**
     * Writes __typename, then lets the fragment adapter append its keys to the same open object,
     * keeping one flat object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageTypeFragment.SecondSeverity) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleQualityOptionFragmentAdapter.toJson(writer, customScalarAdapters, value.vehicleQualityOptionFragment)
    }
}
