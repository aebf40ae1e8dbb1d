package com.brisavia.purchaseapp.featureflowmanager.ui.midera

import dialog.DialogCallbacks
import app.util2.hideKeyboard

/**
 * Search box callbacks for MideRaFragment; only the search, confirm and error callbacks do
 * anything.
 */
class AdditionalInfoDao(
        private val fragment: MideRaFragment
) : DialogCallbacks {
    override fun setLoading(isVisible: Boolean) {
        // no-op
    }

    override fun showMessage(query: String) {
        // Each query is sent on as a search action.
        fragment.viewModel.dispatchAction(AuctionRunningAction.Search(query))
    }

    override fun setButtonText(buttonIndex: Int, query: String) {
        // no-op
    }

    override fun onConfirm() {
        // Confirming sends an empty query, resetting the search.
        fragment.viewModel.dispatchAction(AuctionRunningAction.Search(""))
    }

    override fun onCancel() {
        // no-op
    }

    override fun showError(query: String) {
        // view is null once the fragment has no view, and then nothing happens.
        fragment.view?.hideKeyboard()
    }
}
