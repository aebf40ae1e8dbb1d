package app.branch

import app.location4.BranchParser
import app.model.contact.PhoneNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class PhoneNumberParserImpl(
    private val phoneNumberUtil: PhoneNumberUtil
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
