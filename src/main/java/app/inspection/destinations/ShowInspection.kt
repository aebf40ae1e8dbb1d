/*
 * Targets the inspection screen, passing the inspection id under extra_inspection_id, with -1 as
 * the default when none is given.
 */
package app.inspection.destinations

import android.os.Bundle
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R

data class ShowInspection(
    val extraInspectionId: Int = -1
) : NavigationDestination {
    override val destinationId: Int = R.id.show_inspection
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("extra_inspection_id", extraInspectionId)
        }
}
