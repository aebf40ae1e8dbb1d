package app.inspection2

import app.inspection.model.SellerInfo
import app.vehicle.SellerInfoFragment

/** Maps the seller of a fetched inspection to the seller info stored with the inspection. */
class SellerInfoMapper {

    fun toSellerInfo(sellerInfoFragment: SellerInfoFragment): SellerInfo = SellerInfo(
        companyName = sellerInfoFragment.companyName,
        firstName = sellerInfoFragment.firstName,
        lastName = sellerInfoFragment.lastName,
        phoneNumber = sellerInfoFragment.phoneNumber,
        email = sellerInfoFragment.email,
        address = sellerInfoFragment.address?.addressFragment?.let { address ->
            listOfNotNull(address.street, address.zipCode, address.city, address.country)
                .filter { it.isNotBlank() }
                .joinToString(", ")
        }
    )
}
