/*
 * Bundles branch, inspection and user ids, an optional WalkingCustomer and licence-plate data for
 * show_vin_fragment. The hand-written hashCode uses the same six fields that data-class equals
 * compares.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer
import androidx.navigation.NavDirections

data class ShowVinFragmentArgs(
    val branchId: Int =0,
    val inspectionId: Int =0,
    val userId: Long = 0,
    val customer: WalkingCustomer? = null,
    val licensePlateNumber: String = " ",
    val licensePlateEnabled: Boolean = false,
):NavDirections {
    override val actionId: Int get() = R.id.show_vin_fragment
    /**
     * customer may be null, and bundleOf then stores null under its key. A non-null customer must
     * be a type Bundle accepts, such as Parcelable or Serializable, or bundleOf throws
     * IllegalArgumentException.
     */
    override val arguments: Bundle get() = bundleOf(
        "branchId" to branchId,
        "userId" to userId,
        "customer" to customer,
        "licensePlateNumber" to licensePlateNumber,
        "inspectionId" to inspectionId,
        "licensePlateEnabled" to licensePlateEnabled,
    )

    override fun toString(): String =
        "ShowVinFragment(branchId=$branchId, userId=$userId, customer=$customer, " +
            "licensePlateNumber=$licensePlateNumber, inspectionId=$inspectionId, " +
            "licensePlateEnabled=$licensePlateEnabled)"

    // inspectionId is hashed after licensePlateNumber, unlike the constructor order
    override fun hashCode(): Int {
        // Example: with all defaults the result is 0, then 0, then 0, then 32 from " ".hashCode(),
        // then 992, then 30752.
        var result = branchId
        result = 31 * result + userId.hashCode()
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + licensePlateNumber.hashCode()
        result = 31 * result + inspectionId
        result = 31 * result + if (licensePlateEnabled) 1 else 0
        return result
    }
}
