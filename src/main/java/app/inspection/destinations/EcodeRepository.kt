package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R

/**
 * The not-performed page's way to the performed page (its header answered "yes"): the same arguments as
 * ShowPerformedFragmentArgs, given user id first.
 */
data class EcodeRepository(
    val userId: Long = 0,
    val inspectionId: Int = 0,
) : NavDirections {
    override val actionId: Int get() = R.id.show_performed_fragment
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
    )
}
