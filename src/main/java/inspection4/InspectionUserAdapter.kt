/*
 * Reads and writes InspectionFragment.User, which pairs the object's __typename with an
 * InspectionUserFragment taken from the same JSON object. Reading takes two passes over that
 * object, so the reader must support rewind, while writing puts __typename first and then the
 * fragment's keys.
 */
package inspection4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionUserAdapter : Adapter<InspectionFragment.User> {

    val TYPENAME_FIELD = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionFragment.User {

        var typename: String? = null

        while (true) {
            when (reader.selectName(TYPENAME_FIELD)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment fields are read from the same object again
        reader.rewind()

        val inspectionUserFragment = InspectionUserFragmentAdapter.readInspectionUserFragment(reader, customScalarAdapters)

        // typename!! throws a NullPointerException if the object had no __typename key.
        return InspectionFragment.User(
            __typename = typename!!,
            inspectionUserFragment = inspectionUserFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionFragment.User) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        InspectionUserFragmentAdapter.INSPECTION_USER_FIELDS
        // The fragment's fields follow without a nested object being opened, so they sit beside
        // __typename.
        InspectionUserFragmentAdapter.writeInspectionUserFragment(writer, customScalarAdapters, value.inspectionUserFragment)
    }

}
