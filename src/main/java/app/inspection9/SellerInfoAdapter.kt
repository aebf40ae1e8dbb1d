/*
 * Reads and writes InspectionDetailsFragment.Customer, whose eight nullable fields are picked from
 * fieldNames by index. Six are plain strings. sellerType goes through OptionCharlieAdapter and
 * salutation through OptionBravoAdapter, each wrapped by d_2.b in both the read and the write
 * path.
 */
package app.inspection9

import app.enums.adapters.OptionBravoAdapter
import app.enums.adapters.OptionCharlieAdapter
import app.vehicle3.CustomerSalutation
import app.vehicle3.CustomerSellerType
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object SellerInfoAdapter : b_2<InspectionDetailsFragment.Customer> {
    /**
     * Each name's position is the index handled in a's when, so adding or reordering names means
     * updating those branches too.
     */
    val fieldNames = listOf("firstName", "lastName", "sellerType", "companyName", "zipCode", "salutation", "mobile", "customerEmail")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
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
            when (reader.K0(fieldNames)) {
                0 -> firstName = d_2.i.a(reader, customScalarAdapters)
                1 -> lastName = d_2.i.a(reader, customScalarAdapters)
                // The wrapped OptionCharlieAdapter yields the CustomerSellerType? stored in
                // sellerType, and the write path must use the same adapter.
                2 -> sellerType = d_2.b(OptionCharlieAdapter).a(reader, customScalarAdapters)
                3 -> companyName = d_2.i.a(reader, customScalarAdapters)
                4 -> zipCode = d_2.i.a(reader, customScalarAdapters)
                // salutation is likewise paired with OptionBravoAdapter on both read and write.
                5 -> salutation = d_2.b(OptionBravoAdapter).a(reader, customScalarAdapters)
                6 -> mobile = d_2.i.a(reader, customScalarAdapters)
                7 -> customerEmail = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fields missing from the input stay null, so a Customer can come back with every property
        // null.
        return InspectionDetailsFragment.Customer(firstName, lastName, sellerType, companyName, zipCode, salutation, mobile, customerEmail)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: InspectionDetailsFragment.Customer
    ) {
        // Names are written in fieldNames order, each one on every call whatever its value.
        writer.V0("firstName")
        d_2.i.b(writer, customScalarAdapters, value.firstName)
        writer.V0("lastName")
        d_2.i.b(writer, customScalarAdapters, value.lastName)
        writer.V0("sellerType")
        d_2.b(OptionCharlieAdapter).b(writer, customScalarAdapters, value.sellerType)
        writer.V0("companyName")
        d_2.i.b(writer, customScalarAdapters, value.companyName)
        writer.V0("zipCode")
        d_2.i.b(writer, customScalarAdapters, value.zipCode)
        writer.V0("salutation")
        d_2.b(OptionBravoAdapter).b(writer, customScalarAdapters, value.salutation)
        writer.V0("mobile")
        d_2.i.b(writer, customScalarAdapters, value.mobile)
        writer.V0("customerEmail")
        d_2.i.b(writer, customScalarAdapters, value.customerEmail)
    }
}
