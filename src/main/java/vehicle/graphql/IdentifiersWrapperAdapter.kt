/*
 * Converts between a JSON object and InspectionDetailsFragment.Flags. It pairs the object's
 * "__typename" with a FlagsFragment parsed from the same object. fromJson reads the typename,
 * rewinds the reader and passes the full object to FlagsFragmentAdapter. toJson writes the
 * typename and then lets FlagsFragmentAdapter append its fields.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object IdentifiersWrapperAdapter : Adapter<InspectionDetailsFragment.Flags> {

    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionDetailsFragment.Flags {
        var typename: String? = null

        while (true) {
            // The loop stops at the first selectName result other than 0.
            when (reader.selectName(RESPONSE_NAMES)){
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val flagsFragment = FlagsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // typename!! fails with a NullPointerException when "__typename" was never seen.
        return InspectionDetailsFragment.Flags(
            __typename = typename!!,
            flagsFragment = flagsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionDetailsFragment.Flags
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        FlagsFragmentAdapter.toJson(writer, customScalarAdapters, value.flagsFragment)
    }
}
