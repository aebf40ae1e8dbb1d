package app.branch

import app.location4.BranchParser
import app.model.contact.PhoneNumber
import gf0.d_2
import gf0.h_2

class PhoneNumberParserImpl(
    private val phoneNumberUtil: d_2
) : BranchParser {

    override fun parse(phoneNumber: String): PhoneNumber {
        // Parsing without a default region needs a leading "+", e.g. "4930123" becomes "+4930123".
        val phoneNumberWithCountryCode = if (phoneNumber.startsWith("+")) {
            phoneNumber
        } else "+$phoneNumber"

        val phoneNumberProto: h_2 =
            phoneNumberUtil.v(phoneNumberWithCountryCode, null)

        return PhoneNumber(
            country = phoneNumberProto.c,
            // 3 selects the national number format
            number = phoneNumberUtil.e(
                phoneNumberProto,
                3
            )
        )
    }
}
