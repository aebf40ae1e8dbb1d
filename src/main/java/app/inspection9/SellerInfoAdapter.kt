package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.enums.adapters.OptionBravoAdapter
import app.enums.adapters.OptionCharlieAdapter
import app.vehicle3.CustomerSalutation
import app.vehicle3.CustomerSellerType

/**
 * Maps the customer block, where sellerType and salutation go through enum adapters and everything
 * else is a nullable string.
 */
object SellerInfoAdapter : Adapter<InspectionDetailsFragment.Customer> {
    /**
     * Index in this list selects the branch below, so names and branch numbers have to change
     * together.
     */
    val fieldNames = listOf("firstName", "lastName", "sellerType", "companyName", "zipCode", "salutation", "mobile", "customerEmail")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionDetailsFragment.Customer {
        var firstName: String? = null
        var lastName: String? = null
        var sellerType: CustomerSellerType? = null
        var companyName: String? = null
        var zipCode: String? = null
        var salutation: CustomerSalutation? = null
        var mobile: String? = null
        var customerEmail: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // d_2.b wraps the enum adapter, and its result is stored in a nullable field.
                2 -> sellerType = OptionCharlieAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Same wrapping as sellerType, using the salutation adapter.
                5 -> salutation = OptionBravoAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> customerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any key never seen in the input is passed as null.
        return InspectionDetailsFragment.Customer(firstName, lastName, sellerType, companyName, zipCode, salutation, mobile, customerEmail)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionDetailsFragment.Customer
    ) {
        // Each value is written with the same adapter that reads it, so a written object can be
        // read back into an equal Customer.
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("sellerType")
        OptionCharlieAdapter.nullable().toJson(writer, customScalarAdapters, value.sellerType)
        writer.name("companyName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)
        writer.name("zipCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
        writer.name("salutation")
        OptionBravoAdapter.nullable().toJson(writer, customScalarAdapters, value.salutation)
        writer.name("mobile")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)
        writer.name("customerEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerEmail)
    }
}
