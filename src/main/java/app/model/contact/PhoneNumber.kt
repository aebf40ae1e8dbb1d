/*
 * Pairs a numeric country code with the national part, which is kept as text.
 */
package app.model.contact

data class PhoneNumber(
    val countryCode: Int,
    val nationalNumber: String
)
