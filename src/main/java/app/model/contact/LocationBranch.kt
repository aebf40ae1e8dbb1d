/*
 * Holds one branch's identity, phone, email and postal address as read-only values.
 */
package app.model.contact

data class LocationBranch(
    val id: Int,
    val name: String,
    val country: String,
    val phone: String,
    val street: String,
    val zipCode: String,
    val city: String,
    val email: String
)
