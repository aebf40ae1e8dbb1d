package app.vehicle

import vehicle.CountryCode

/**
 * A fragment model.
 *
 * @property companyName Company name
 * @property firstName A person first name
 * @property lastName A person last name
 * @property email A person email
 * @property address An address
 * @property phoneNumber Telephone number
 * @property locationCountryCode Enum for Country Codes
 */
data class SellerInfoFragment(
    val companyName: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val address: Address?,
    val phoneNumber: String?,
    val locationCountryCode: CountryCode?,
) {
    /**
     * Pairs the response __typename with the address fragment data. Both are non-null, even though
     * the outer address field may be null.
     */
    data class Address(
        val __typename: String,
        val addressFragment: AddressFragment,
    )
}
