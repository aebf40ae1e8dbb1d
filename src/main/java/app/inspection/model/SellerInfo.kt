/*
 * Holds optional seller contact details. Each field defaults to null, so any subset may be set.
 */
package app.inspection.model

data class SellerInfo(
    val companyName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val address: String? = null,
)
