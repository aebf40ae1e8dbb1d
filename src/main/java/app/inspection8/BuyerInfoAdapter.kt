/*
 * Converts a buyer-info fragment to and from a flat JSON object of five string fields. Reading
 * loops over selectName and maps each matched index to its field. Writing emits all five names in
 * the same order, nulls included.
 */
package app.inspection8

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BuyerInfoAdapter : Adapter<BuyerInfoFragment> {
    private val FIELD_NAMES = listOf(
        "companyName",
        "firstName",
        "lastName",
        "phoneNumber",
        "email",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyerInfoFragment {
        var companyName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var email: String? = null

        while (true) {
            // The index follows FIELD_NAMES order, so 3 is phoneNumber. Any other result stops
            // reading.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Only email uses the non-nullable StringAdapter, so it is the one required field.
                4 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If email never appeared, the !! below throws a NullPointerException. The other four
        // fields stay null when they are absent.
        return BuyerInfoFragment(
            companyName = companyName,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            email = email!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyerInfoFragment) {
        // Nullable fields are written even when null, so the output always has all five keys.
        writer.name("companyName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("phoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
