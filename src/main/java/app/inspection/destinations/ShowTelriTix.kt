/*
 * Targets the multi-pick destination with the same two string keys and single-space defaults as
 * ShowCancelableTelriTix, in a Bundle rebuilt on each read.
 */
package app.inspection.destinations

import android.os.Bundle
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R

data class ShowTelriTix(
    val flowModelTk: String = " ",
    val flowModelTitleTk: String = " "
) : NavigationDestination {
    override val destinationId: Int = R.id.show_multi_pick
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("flowModelTk", flowModelTk)
            putString("flowModelTitleTk", flowModelTitleTk)
        }
}
