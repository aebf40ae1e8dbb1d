package app.inspection.destinations

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R

/**
 * Opens the evaluation [inspectionId] from the main screen; the id goes under the key that
 * [ShowInspection] writes.
 */
data class ShowInspectionDestination(val inspectionId: Int) : NavDirections {
    override val actionId: Int = R.id.show_inspection
    override val arguments: Bundle
        get() = ShowInspection(inspectionId).arguments
}
