/*
 * Holds the PhoneNumberUtil instance that the customer validation action uses to check phones.
 */
package app.walkin

import com.google.i18n.phonenumbers.PhoneNumberUtil

class CustomerValidation(
    val phoneNumberUtil: PhoneNumberUtil,
)
