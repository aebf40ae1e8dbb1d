/*
 * Groups one person's email, names, phone number and zip code.
 */
package app.vehicle2

data class EvteNixInput(
    val email: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val zip: String
)
