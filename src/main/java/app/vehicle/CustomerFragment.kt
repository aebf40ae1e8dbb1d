/*
 * Carries a customer's contact and seller details as an immutable value, with every property
 * nullable and free text kept as strings. Its toString, equals and hashCode each cover all eight
 * properties in the same order, so instances with matching values are equal and share a hash.
 */
package app.vehicle

import vehicle.CustomerSalutation
import vehicle.SellerType

class CustomerFragment(
    val salutation: CustomerSalutation?,
    val firstName: String?,
    val lastName: String?,
    val zipCode: String?,
    val sellerType: SellerType?,
    val companyName: String?,
    val mobile: String?,
    val customerEmail: String?,
) {
    override fun toString(): String =
        "CustomerFragment(salutation=$salutation, firstName=$firstName, lastName=$lastName, zipCode=$zipCode, sellerType=$sellerType, companyName=$companyName, mobile=$mobile, customerEmail=$customerEmail)"

    /**
     * Compares properties in declaration order and stops at the first difference. Two nulls count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerFragment) return false
        if (salutation != other.salutation) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (zipCode != other.zipCode) return false
        if (sellerType != other.sellerType) return false
        if (companyName != other.companyName) return false
        if (mobile != other.mobile) return false
        if (customerEmail != other.customerEmail) return false
        return true
    }

    /**
     * Each null property adds 0 before the next multiply by 31. If every property is null, the
     * hash stays 0.
     */
    override fun hashCode(): Int {
        var result = salutation?.hashCode() ?: 0
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (sellerType?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (customerEmail?.hashCode() ?: 0)
        return result
    }
}
