/*
 * Splits a phone number string into its country calling code and a nationally formatted number
 * using libphonenumber.
 */
package app.branch

import app.location4.BranchParser
import app.model.contact.PhoneNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

class PhoneNumberParserImpl(
    private val phoneNumberUtil: PhoneNumberUtil
) : BranchParser {

    override fun parse(phoneNumber: String): PhoneNumber {
        // Parsing with no default region needs a leading plus, so 4930123456 becomes +4930123456
        // and yields country code 49.
        val phoneNumberWithCountryCode = if (phoneNumber.startsWith("+")) {
            phoneNumber
        } else "+$phoneNumber"

        val phoneNumberProto: Phonenumber.PhoneNumber =
            phoneNumberUtil.parse(phoneNumberWithCountryCode, null)

        return PhoneNumber(
            countryCode = phoneNumberProto.countryCode,
            // The national number format
            nationalNumber = phoneNumberUtil.format(
                phoneNumberProto,
                PhoneNumberUtil.PhoneNumberFormat.NATIONAL
            )
        )
    }
}
