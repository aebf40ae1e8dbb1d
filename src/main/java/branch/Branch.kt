package branch

/**
 * Phone, email and VAT are nullable, so a branch may lack them; all other fields are always
 * present.
 */
data class Branch(
    // branch ID
    val id: Int,
    // branch name
    val name: String,
    // branch country
    val country: String,
    // branch city
    val city: String,
    // branch street
    val street: String,
    // branch zip code
    val zipCode: String,
    // branch phone number
    val phone: String?,
    // branch email
    val email: String?,
    // does branch support license plate calls?
    val isLicensePlateCallEnabled: Boolean,
    // branch VAT
    val vat: Double?
)
