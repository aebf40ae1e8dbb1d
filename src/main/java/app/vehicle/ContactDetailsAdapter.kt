/*
 * Converts a seller contact object between JSON and SellerInfoFragment. It reads seven nullable
 * fields in any order and writes them back in the fixed order of RESPONSE_NAMES. The nested
 * address goes through FragmentWrapperAdapterC inside a buffered object adapter, so that wrapper
 * can rewind over the address object. The country code goes through ModeCodeAdapter. Both
 * directions work on the fields of an object the caller has already opened.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.adapters.ModeCodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CountryCode

object ContactDetailsAdapter : Adapter<SellerInfoFragment> {
    /**
     * Positions matter here. fromJson maps index i of this list to branch i, and toJson names each
     * field by index, so reordering or inserting a name means renumbering both.
     */
    val RESPONSE_NAMES = listOf(
        "companyName",
        "firstName",
        "lastName",
        "email",
        "address",
        "phoneNumber",
        "locationCountryCode"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SellerInfoFragment {
        var companyName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var address: SellerInfoFragment.Address? = null
        var phoneNumber: String? = null
        var locationCountryCode: CountryCode? = null
        // selectName skips names not in the list and returns -1 once the object is exhausted,
        // which lands in the else branch. A repeated key overwrites the earlier value, and an
        // absent key leaves its variable null. For example, {"email":"a","x":1} yields email "a"
        // and six nulls.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) wraps the address in begin and end object calls and buffers it, which
                // FragmentWrapperAdapterC needs for its rewind. nullable() turns a JSON null into
                // a null address.
                4 -> address = FragmentWrapperAdapterC.obj(true).nullable().fromJson(reader, customScalarAdapters)

                5 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> locationCountryCode = ModeCodeAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> return SellerInfoFragment(
                    companyName = companyName,
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    address = address,
                    phoneNumber = phoneNumber,
                    locationCountryCode = locationCountryCode
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SellerInfoFragment
    ) {
        writer.name(RESPONSE_NAMES[0])
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)
        writer.name(RESPONSE_NAMES[1])
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name(RESPONSE_NAMES[2])
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name(RESPONSE_NAMES[3])
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name(RESPONSE_NAMES[4])
        FragmentWrapperAdapterC.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
        writer.name(RESPONSE_NAMES[5])
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name(RESPONSE_NAMES[6])
        ModeCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.locationCountryCode)
    }



}
