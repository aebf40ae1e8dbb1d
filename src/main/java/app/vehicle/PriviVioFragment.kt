/*
 * Holds a nullable onsite price and three nullable strings for acceptance, rejection and expiry.
 */
package app.vehicle

data class PriviVioFragment(
    val onsitePrice: Int?,
    val acceptedOn: String?,
    val rejectedOn: String?,
    val expireAt: String?
) {
    // toString and hashCode follow the field order, not the constructor order.
    override fun toString(): String =
        "PriviVioFragment(acceptedOn=$acceptedOn, rejectedOn=$rejectedOn, expireAt=$expireAt, onsitePrice=$onsitePrice)"

    /**
     * Null fields add 0, so a fragment with all four fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = acceptedOn?.hashCode() ?: 0
        result = result * 31 + (rejectedOn?.hashCode() ?: 0)
        result = result * 31 + (expireAt?.hashCode() ?: 0)
        result = result * 31 + (onsitePrice?.hashCode() ?: 0)
        return result
    }
}
