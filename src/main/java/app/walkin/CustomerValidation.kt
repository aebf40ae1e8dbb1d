package app.walkin

import gf0.PhoneNumberUtil

/**
 * Holds the PhoneNumberUtil used for phone checks, which ValidatorUtil does not cover.
 */
class CustomerValidation(
    val phoneNumberUtil: PhoneNumberUtil,
)
