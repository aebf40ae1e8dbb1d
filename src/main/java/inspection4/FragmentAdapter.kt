/*
 * Reads and writes InspectionFragment.Image, which holds a __typename plus a vehicle image
 * fragment that MapAdapter reads and writes over the same JSON object.
 */
package inspection4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentAdapter : Adapter<InspectionFragment.Image> {
    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionFragment.Image {
        var __typename: String? = null

        // Only __typename is looked for here, and the loop ends once selectName gives anything but
        // 0.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Rewind and read the fragment fields from the same object.
        reader.rewind()
        // Because of the rewind, MapAdapter starts from the first field again, so it sees
        // __typename as well.
        val vehicleImageFragment = MapAdapter.read(reader, customScalarAdapters)

        // __typename!! throws if the object had no __typename, since the Image requires it.
        return InspectionFragment.Image(
            __typename = __typename!!,
            vehicleImageFragment = vehicleImageFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionFragment.Image
    ) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields follow __typename inside the same object, not under a name of
        // their own.
        MapAdapter.write(writer, customScalarAdapters, value.vehicleImageFragment)
    }
}
