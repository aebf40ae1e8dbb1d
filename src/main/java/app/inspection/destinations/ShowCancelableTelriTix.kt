/*
 * Targets the cancelable multi-pick destination, passing two string keys in a Bundle rebuilt on
 * each read.
 */
package app.inspection.destinations

import android.os.Bundle
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R

/**
 * Both keys default to a single space, not to an empty string.
 */
data class ShowCancelableTelriTix(
    val flowModelTk: String = " ",
    val flowModelTitleTk: String = " "
) : NavigationDestination {
    override val destinationId: Int = R.id.show_cancelable_multi_pick
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("flowModelTk", flowModelTk)
            putString("flowModelTitleTk", flowModelTitleTk)
        }
}
