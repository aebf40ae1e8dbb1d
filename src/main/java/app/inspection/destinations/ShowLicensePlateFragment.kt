/*
 * Targets the license plate screen with an evaluation type, a branch id, a user id and a plate
 * flag. The primary constructor is private, so outside code builds instances through the
 * three-argument constructor.
 */
package app.inspection.destinations

import android.os.Bundle
import android.os.Parcelable
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import java.io.Serializable

data class ShowLicensePlateFragment private constructor(
    val evaluationType: EvaluationType,
    val branchId: Int,
    val userId: Long,
    val licensePlateEnabled: Boolean
) : NavigationDestination {

    // License plate entry is always enabled for this destination.
    constructor(evaluationType: EvaluationType, branchId: Int, userId: Long) :
        this(evaluationType, branchId, userId, true)

    override val destinationId: Int = R.id.show_license_plate_fragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("branchId", branchId)
            putLong("userId", userId)
            // Unlike the destinations that carry a section key, an evaluation type that is neither
            // Parcelable nor Serializable makes building the Bundle throw instead of leaving the
            // key out.
            if (Parcelable::class.java.isAssignableFrom(EvaluationType::class.java)) {
                putParcelable("evaluationType", evaluationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EvaluationType::class.java)) {
                putSerializable("evaluationType", evaluationType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    EvaluationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // This is written after the evaluation type, so the key is never set if that step
            // throws.
            putBoolean("licensePlateEnabled", licensePlateEnabled)
        }
}
