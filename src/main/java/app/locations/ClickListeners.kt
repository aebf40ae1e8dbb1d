/*
 * Groups the two callbacks a location row fires: editing a branch, and making a branch the
 * default.
 */
package app.locations

import com.brisavia.purchaseapp.featurelocation.ui.BranchClickHandler
import com.brisavia.purchaseapp.featurelocation.ui.BranchSelectionHandler

internal interface ClickListeners {

    val onEditClick: BranchClickHandler

    val onSetDefaultClick: BranchSelectionHandler
}
