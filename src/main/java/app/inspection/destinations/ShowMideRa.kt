/*
 * Targets the single-pick destination with two string keys, in a Bundle rebuilt on each read.
 */
package app.inspection.destinations

import android.os.Bundle
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R

data class ShowMideRa(
    val flowModelTk: String = " ",
    val flowModelTitleTk: String = ""
) : NavigationDestination {
    override val destinationId: Int = R.id.show_single_pick
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("flowModelTk", flowModelTk)
            putString("flowModelTitleTk", flowModelTitleTk)
        }
}
