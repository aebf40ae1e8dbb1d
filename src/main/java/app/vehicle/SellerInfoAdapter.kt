/*
 * Reads and writes the seller's contact details, CustomerFragment, as the JSON fields of an object
 * the caller has opened. fromJson matches each name against RESPONSE_NAMES and stores the decoded
 * value in a local, then builds the fragment once no further name matches. toJson writes all eight
 * names back in the same order, nulls included. Every field is optional: text goes through
 * NullableStringAdapter, and the two enum-like fields use their own adapters wrapped with
 * nullable().
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import app.graphql.adapters.ListingTypeAdapter
import app.graphql.adapters.SellerTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CustomerSalutation
import vehicle.SellerType

object SellerInfoAdapter : Adapter<CustomerFragment> {
    /**
     * Indexes here must match the when branches in fromJson; for example "mobile" is index 6 and
     * fills mobile.
     */
    val RESPONSE_NAMES = listOf(
        "salutation",
        "firstName",
        "lastName",
        "zipCode",
        "sellerType",
        "companyName",
        "mobile",
        "customerEmail"
    )

    /**
     * Fields absent from the JSON stay null, and a repeated name overwrites the earlier value,
     * because each branch simply assigns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerFragment {
        var salutation: CustomerSalutation? = null
        var firstName: String? = null
        var lastName: String? = null
        var zipCode: String? = null
        var sellerType: SellerType? = null
        var companyName: String? = null
        var mobile: String? = null
        var customerEmail: String? = null

        while (true) {
            // The loop stops on any selectName result that has no branch, which happens once the
            // reader finds no further matching name in this object.
            when (reader.selectName(RESPONSE_NAMES)) {
                // salutation is decoded with ListingTypeAdapter, wrapped in IntAdapter so null is
                // allowed.
                0 -> salutation = ListingTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a null SellerType instead of passing it on to
                // SellerTypeAdapter.
                4 -> sellerType = SellerTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> customerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerFragment(
            salutation = salutation,
            firstName = firstName,
            lastName = lastName,
            zipCode = zipCode,
            sellerType = sellerType,
            companyName = companyName,
            mobile = mobile,
            customerEmail = customerEmail
        )
    }

    /**
     * Emits fields only, because the enclosing braces come from the caller. Each key is written
     * even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerFragment) {
        writer.name("salutation")
        ListingTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.salutation)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("zipCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
        writer.name("sellerType")
        SellerTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.sellerType)
        writer.name("companyName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)
        writer.name("mobile")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)
        writer.name("customerEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerEmail)
    }
}
