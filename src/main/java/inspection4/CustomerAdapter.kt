/*
 * Converts the customer part of an inspection between JSON and InspectionFragment.Customer.
 * fromJson matches each incoming name against FIELD_NAMES, stores the value in a local, and then
 * builds the Customer. toJson writes the same eight names in list order. All eight fields are
 * nullable on both sides, so a name that is absent or null leaves its property null instead of
 * failing. The seller type and salutation go through their own enum adapters wrapped in
 * nullable(); the other fields are plain nullable strings.
 */
package inspection4

import app.enums.adapters.CustomerSalutationAdapter
import app.enums.adapters.CustomerSellerTypeAdapter
import app.domain.codes.CustomerSalutation
import app.domain.codes.CustomerSellerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object CustomerAdapter : Adapter<InspectionFragment.Customer> {
    /**
     * selectName returns each name's position in this list, so the when branches in fromJson
     * depend on this exact order. Adding or moving a name means renumbering those branches.
     */
    val FIELD_NAMES = listOf("firstName", "lastName", "sellerType", "companyName", "zipCode", "salutation", "mobile", "customerEmail")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionFragment.Customer {
     
        var firstName: String? = null
        var lastName: String? = null
        var sellerType: CustomerSellerType? = null
        var companyName: String? = null
        var zipCode: String? = null
        var salutation: CustomerSalutation? = null
        var mobile: String? = null
        var customerEmail: String? = null

        // Names may arrive in any order, and each recognised name sets its local; a repeated name
        // overwrites the earlier value. Any index outside 0..7 ends the loop, and locals never
        // reached stay null.
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sellerType = CustomerSellerTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> salutation = CustomerSalutationAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> customerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InspectionFragment.Customer(
            firstName = firstName,
            lastName = lastName,
            sellerType = sellerType,
            companyName = companyName,
            zipCode = zipCode,
            salutation = salutation,
            mobile = mobile,
            customerEmail = customerEmail
        )
    }

    /**
     * Writes names and values only, with no beginObject or endObject. The enclosing object is
     * opened and closed by the caller, for example through obj() in InspectionAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionFragment.Customer) {

        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

        writer.name("sellerType")
        CustomerSellerTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.sellerType)

        writer.name("companyName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)

        writer.name("zipCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)

        writer.name("salutation")
        CustomerSalutationAdapter.nullable().toJson(writer, customScalarAdapters, value.salutation)

        writer.name("mobile")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)

        writer.name("customerEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerEmail)
    }
}
