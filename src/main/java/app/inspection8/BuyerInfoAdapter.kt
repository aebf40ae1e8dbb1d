package app.inspection8

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object BuyerInfoAdapter : b_2<BuyerInfoFragment> {
    private val FIELD_NAMES = listOf(
        "companyName",
        "firstName",
        "lastName",
        "phoneNumber",
        "email",
    )

    /**
     * Reads fields in any order until K0 returns an index outside FIELD_NAMES, which ends the
     * loop.
     */
    override fun a(reader: g_2, customScalarAdapters: j_2): BuyerInfoFragment {
        var companyName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var email: String? = null

        while (true) {
            // The returned index matches FIELD_NAMES order, so the list and the branches must stay
            // aligned.
            when (reader.K0(FIELD_NAMES)) {
                0 -> companyName = d_2.i.a(reader, customScalarAdapters)
                1 -> firstName = d_2.i.a(reader, customScalarAdapters)
                2 -> lastName = d_2.i.a(reader, customScalarAdapters)
                3 -> phoneNumber = d_2.i.a(reader, customScalarAdapters)
                // Email uses the non-null adapter d_2.a; the others use the nullable d_2.i.
                4 -> email = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing email makes email!! throw a NullPointerException.
        return BuyerInfoFragment(
            companyName = companyName,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            email = email!!,
        )
    }

    /**
     * Writes every field, including nulls, in the same order as FIELD_NAMES.
     */
    override fun b(writer: h_2, customScalarAdapters: j_2, value: BuyerInfoFragment) {
        writer.V0("companyName")
        d_2.i.b(writer, customScalarAdapters, value.companyName)
        writer.V0("firstName")
        d_2.i.b(writer, customScalarAdapters, value.firstName)
        writer.V0("lastName")
        d_2.i.b(writer, customScalarAdapters, value.lastName)
        writer.V0("phoneNumber")
        d_2.i.b(writer, customScalarAdapters, value.phoneNumber)
        writer.V0("email")
        d_2.a.b(writer, customScalarAdapters, value.email)
    }
}
