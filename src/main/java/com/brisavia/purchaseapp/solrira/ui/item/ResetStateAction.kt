/*
 * Sends a navigation result with resultId 143 through the activity's view model; reading viewModel
 * resolves it if that has not happened yet.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import overview.navigation.OverviewItemNavParams

class ResetStateAction(private val activity: OverviewItemActivity) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel
        val navParams = OverviewItemNavParams(resultId = 143)
        viewModel.sendNavResult(navParams)
    }
}
