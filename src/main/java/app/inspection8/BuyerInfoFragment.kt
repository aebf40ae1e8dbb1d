/*
 * Buyer contact data in which only the email is non-null.
 */
package app.inspection8

data class BuyerInfoFragment(
    val companyName: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val email: String,
)
