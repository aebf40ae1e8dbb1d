package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer

/** The walk-in customer page's way on to the new inspection's VIN page (show_vin_fragment) for the branch and customer. */
object InspectionDirections {
    fun create(branchId: Int, userId: Long, customer: WalkingCustomer? = null): NavDirections =
        routes.directions(R.id.show_vin_fragment, bundleOf("branchId" to branchId, "userId" to userId, "customer" to customer))
}
