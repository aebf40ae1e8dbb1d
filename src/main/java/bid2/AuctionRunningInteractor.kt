/*
 * Shows the conflict error for the running-auction screen.
 */
package bid2

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment
import viewext.makeSnackbar
import lanvilia.TranslationsWrapper
import app.user.UserRoleChecker
import auction3.AuctionPriceFormatter

class AuctionRunningInteractor(
    val bidListAdapter: AuctionRunningPresenter,
    val priceBinder: AuctionPriceFormatter,
    val userTypeProvider: UserRoleChecker,
    val translationsWrapper: TranslationsWrapper
) {

    /**
     * Stops the first action button's loading before showing the translated snackbar, so the
     * spinner started on confirm does not stay on. Each step is skipped when the binding or the
     * view is null.
     */
    fun showConflictError(fragment: AuctionRunningFragment) {
        fragment.viewBinding?.actionButton1?.stopLoading()
        fragment.view?.makeSnackbar(
            translationsWrapper.getLabel("pam_auctionError_conflict_message"),
            R.color.light_pink,
            R.color.greyish_brown
        )
    }
}
