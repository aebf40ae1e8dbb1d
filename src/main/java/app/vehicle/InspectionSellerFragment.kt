/*
 * Pairs a required integer inspection id with an optional Seller wrapper, which holds a typename
 * and a SellerInfoFragment. Both classes define value equality and hashing by hand over all their
 * properties.
 */
package app.vehicle

class InspectionSellerFragment(
    val inspectionId: Int,
    val seller: Seller?,
) {
    override fun toString(): String = "InspectionSellerFragment(inspectionId=$inspectionId, seller=$seller)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectionSellerFragment) return false
        if (inspectionId != other.inspectionId) return false
        if (seller != other.seller) return false
        return true
    }

    /**
     * Starts from the id itself rather than a hash of it. Example: inspectionId 7 with no seller
     * gives 31 * 7 + 0 = 217.
     */
    override fun hashCode(): Int {
        var result = inspectionId
        result = 31 * result + (seller?.hashCode() ?: 0)
        return result
    }

    class Seller(
        val typename: String,
        val sellerInfoFragment: SellerInfoFragment,
    ) {
        override fun toString(): String =
            "Seller(__typename=$typename, sellerInfoFragment=$sellerInfoFragment)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Seller) return false
            if (typename != other.typename) return false
            if (sellerInfoFragment != other.sellerInfoFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + sellerInfoFragment.hashCode()
            return result
        }
    }
}
