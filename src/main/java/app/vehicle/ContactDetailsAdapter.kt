package app.vehicle

import app.graphql.adapters.ModeCodeAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.CountryCode

/**
 * Every seller field is optional, so a seller with no contact data still decodes to a fragment of
 * nulls.
 */
object ContactDetailsAdapter : b_2<SellerInfoFragment> {
    val RESPONSE_NAMES = listOf(
        "companyName",
        "firstName",
        "lastName",
        "email",
        "address",
        "phoneNumber",
        "locationCountryCode"
    )

    /**
     * The order of RESPONSE_NAMES fixes both the when indices and the key order that toJson
     * writes, so a reorder must update both.
     */
    fun fromJson(
        reader: g_2,
        customScalarAdapters: j_2
    ): SellerInfoFragment {
        var companyName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var address: SellerInfoFragment.SellerAddress? = null
        var phoneNumber: String? = null
        var locationCountryCode: CountryCode? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> companyName = d_2.i.a(reader, customScalarAdapters)
                1 -> firstName = d_2.i.a(reader, customScalarAdapters)
                2 -> lastName = d_2.i.a(reader, customScalarAdapters)
                3 -> email = d_2.i.a(reader, customScalarAdapters)
                // The address is a nullable object whose wrapper reads __typename and then rewinds
                // to read the address fields.
                4 -> address = d_2.b(
                    d_2.c(
                        FragmentWrapperAdapterC,
                        true
                    )
                ).a(reader, customScalarAdapters)

                5 -> phoneNumber = d_2.i.a(reader, customScalarAdapters)
                // The country code enum adapter is wrapped as nullable, so a null code is stored
                // as null.
                6 -> locationCountryCode = d_2.b(ModeCodeAdapter)
                    .a(reader, customScalarAdapters)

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

    fun toJson(
        writer: h_2,
        customScalarAdapters: j_2,
        value: SellerInfoFragment
    ) {
        // Keys are taken from RESPONSE_NAMES by index, so indices 0 to 6 must match the value that
        // follows each one.
        writer.V0(RESPONSE_NAMES[0])
        d_2.i.b(writer, customScalarAdapters, value.companyName)
        writer.V0(RESPONSE_NAMES[1])
        d_2.i.b(writer, customScalarAdapters, value.firstName)
        writer.V0(RESPONSE_NAMES[2])
        d_2.i.b(writer, customScalarAdapters, value.lastName)
        writer.V0(RESPONSE_NAMES[3])
        d_2.i.b(writer, customScalarAdapters, value.email)
        writer.V0(RESPONSE_NAMES[4])
        // The same nullable object wrapper is used on write as on read, which lets a null address
        // be written as null.
        d_2.b(
            d_2.c(
                FragmentWrapperAdapterC,
                true
            )
        ).b(writer, customScalarAdapters, value.address)
        writer.V0(RESPONSE_NAMES[5])
        d_2.i.b(writer, customScalarAdapters, value.phoneNumber)
        writer.V0(RESPONSE_NAMES[6])
        d_2.b(ModeCodeAdapter).b(writer, customScalarAdapters, value.locationCountryCode)
    }

    // Adapter entry points delegate to the read and write functions
    override fun a(reader: g_2, customScalarAdapters: j_2): SellerInfoFragment =
        fromJson(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: SellerInfoFragment) =
        toJson(writer, customScalarAdapters, value)

}
