/*
 * Bundles an optional price, an optional expiry date and a transport status with value equality:
 * equals compares the three fields in turn and stops at the first mismatch.
 */
package app.report.action

import com.brisavia.purchaseapp.featureevaluation.api.TransportStatus
import java.util.Date

class GalvaLio(val price: Int?, val expireOn: Date?, val transportStatus: TransportStatus) {
    override fun toString(): String {
        return "GalvaLio(price=$price, expireOn=$expireOn, transportStatus=$transportStatus)"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is GalvaLio -> false
            this.price != other.price -> false
            this.expireOn != other.expireOn -> false
            else -> this.transportStatus == other.transportStatus
        }
    }

    override fun hashCode(): Int {
        // A null price or date counts as 0, so with both null the hash is just
        // transportStatus.hashCode().
        return ((price?.hashCode() ?: 0) * 31 + (expireOn?.hashCode() ?: 0)) * 31 + transportStatus.hashCode()
    }
}
