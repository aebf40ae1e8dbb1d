/*
 * Converts InspectionUserFragment to and from the name and email keys of a JSON object. The read
 * and write functions are public so InspectionUserAdapter can use them on the same object it reads
 * __typename from, and fromJson and toJson only forward to them.
 */
package inspection4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionUserFragmentAdapter : Adapter<InspectionUserFragment> {

    /**
     * Indices 0 to 2 in this list pick the branches in readInspectionUserFragment.
     */
    val INSPECTION_USER_FIELDS = listOf(
        "firstName",
        "lastName",
        "email"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionUserFragment = readInspectionUserFragment(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionUserFragment) {
        writeInspectionUserFragment(writer, customScalarAdapters, value)
    }

    fun readInspectionUserFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionUserFragment {

        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null

        // Keys may arrive in any order; each match overwrites its variable, so a repeated key
        // keeps the last value, and an absent key leaves null.
        while (true) {
            when (reader.selectName(INSPECTION_USER_FIELDS)) {
                0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InspectionUserFragment(
            firstName = firstName,
            lastName = lastName,
            email = email
        )
    }

    /**
     * Writes only names and values, without beginObject, so the caller owns the surrounding
     * object.
     */
    fun writeInspectionUserFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionUserFragment) {

        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }

}
