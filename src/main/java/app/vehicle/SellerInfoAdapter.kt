package app.vehicle

import app.graphql.adapters.ListingTypeAdapter
import app.graphql.adapters.SellerTypeAdapter
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter
import vehicle.CustomerSalutation
import vehicle.SellerType

/**
 * Reads and writes CustomerFragment; every field may be null, so a seller with only some contact
 * data still parses.
 */
object SellerInfoAdapter : Adapter<CustomerFragment> {
    /**
     * The index of each name is the branch in the reader; keep this list and the when branches in
     * the same order.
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

    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerFragment {
        var salutation: CustomerSalutation? = null
        var firstName: String? = null
        var lastName: String? = null
        var zipCode: String? = null
        var sellerType: SellerType? = null
        var companyName: String? = null
        var mobile: String? = null
        var customerEmail: String? = null

        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // salutation is decoded with ListingTypeAdapter, wrapped in Adapters.b so null is
                // allowed.
                0 -> salutation = Adapters.b(ListingTypeAdapter).a(reader, customScalarAdapters)
                // Text fields use the nullable string adapter, so an absent or null value stays
                // null rather than becoming an empty string.
                1 -> firstName = Adapters.i.a(reader, customScalarAdapters)
                2 -> lastName = Adapters.i.a(reader, customScalarAdapters)
                3 -> zipCode = Adapters.i.a(reader, customScalarAdapters)
                4 -> sellerType = Adapters.b(SellerTypeAdapter).a(reader, customScalarAdapters)
                5 -> companyName = Adapters.i.a(reader, customScalarAdapters)
                6 -> mobile = Adapters.i.a(reader, customScalarAdapters)
                7 -> customerEmail = Adapters.i.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // The result holds whatever fields were present; missing keys never cause a failure here.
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
     * Writes every key even when its value is null, in the order the reader expects.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerFragment) {
        writer.V0("salutation")
        Adapters.b(ListingTypeAdapter).b(writer, customScalarAdapters, value.salutation)
        writer.V0("firstName")
        Adapters.i.b(writer, customScalarAdapters, value.firstName)
        writer.V0("lastName")
        Adapters.i.b(writer, customScalarAdapters, value.lastName)
        writer.V0("zipCode")
        Adapters.i.b(writer, customScalarAdapters, value.zipCode)
        writer.V0("sellerType")
        Adapters.b(SellerTypeAdapter).b(writer, customScalarAdapters, value.sellerType)
        writer.V0("companyName")
        Adapters.i.b(writer, customScalarAdapters, value.companyName)
        writer.V0("mobile")
        Adapters.i.b(writer, customScalarAdapters, value.mobile)
        writer.V0("customerEmail")
        Adapters.i.b(writer, customScalarAdapters, value.customerEmail)
    }
}
