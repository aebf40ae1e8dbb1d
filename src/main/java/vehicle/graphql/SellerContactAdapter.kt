package vehicle.graphql

import adapters.PriorityAdapter
import adapters.StatusAdapter
import app.vehicle2.CustomerSalutation
import app.vehicle2.CustomerSellerType
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object SellerContactAdapter : b_2<InspectionDetailsFragment.Customer> {
    /**
     * Field positions here are the indices K0 returns, so reordering this list silently remaps
     * every case in the when below.
     */
    val RESPONSE_NAMES = listOf(
        "firstName",
        "lastName",
        "sellerType",
        "companyName",
        "zipCode",
        "salutation",
        "mobile",
        "customerEmail"
    )
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): InspectionDetailsFragment.Customer {
        // Every field starts null, so a key absent from the response leaves that property null in
        // the result.
        var firstName: String? = null
        var lastName: String? = null
        var sellerType: CustomerSellerType? = null
        var companyName: String? = null
        var zipCode: String? = null
        var salutation: CustomerSalutation? = null
        var mobile: String? = null
        var customerEmail: String? = null

        // Keys come in any order; each known name fills its slot, and the loop ends on the first
        // index outside 0..7.
        while (true) {
            when (reader.K0(RESPONSE_NAMES)){
                0 -> firstName = d_2.i.a(reader, customScalarAdapters)
                1 -> lastName = d_2.i.a(reader, customScalarAdapters)
                // sellerType and salutation go through nullable wrappers around their own
                // adapters; the other fields use the shared d_2.i adapter.
                2 -> sellerType = d_2.b(StatusAdapter).a(reader, customScalarAdapters)
                3 -> companyName = d_2.i.a(reader, customScalarAdapters)
                4 -> zipCode = d_2.i.a(reader, customScalarAdapters)
                5 -> salutation = d_2.b(PriorityAdapter).a(reader, customScalarAdapters)
                6 -> mobile = d_2.i.a(reader, customScalarAdapters)
                7 -> customerEmail = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }

        return InspectionDetailsFragment.Customer(
            firstName = firstName,
            lastName = lastName,
            sellerType = sellerType,
            companyName = companyName,
            zipCode = zipCode,
            salutation = salutation,
            mobile = mobile,
            customerEmail = customerEmail,
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: InspectionDetailsFragment.Customer
    ) {
        // Each value is written after its key name, null values included, so the output always
        // carries all eight keys.
        writer.V0("firstName")
        d_2.i.b(writer, customScalarAdapters, value.firstName)
        writer.V0("lastName")
        d_2.i.b(writer, customScalarAdapters, value.lastName)
        writer.V0("sellerType")
        d_2.b(StatusAdapter).b(writer, customScalarAdapters, value.sellerType)
        writer.V0("companyName")
        d_2.i.b(writer, customScalarAdapters, value.companyName)
        writer.V0("zipCode")
        d_2.i.b(writer, customScalarAdapters, value.zipCode)
        writer.V0("salutation")
        d_2.b(PriorityAdapter).b(writer, customScalarAdapters, value.salutation)
        writer.V0("mobile")
        d_2.i.b(writer, customScalarAdapters, value.mobile)
        writer.V0("customerEmail")
        d_2.i.b(writer, customScalarAdapters, value.customerEmail)
    }
}
