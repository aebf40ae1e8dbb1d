/*
 * Adapts a fixed branches result into a mapping function over user settings.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import app.domain.NetworkResult
import branch.Branch
import settings.UserSettings

/**
 * Pairs the loaded branches result with the user's settings.
 */
class ZipWithSettings(
    private val branchesDataState: NetworkResult<List<Branch>>
) : (UserSettings) -> Pair<NetworkResult<List<Branch>>, UserSettings> {
    /**
     * Used as the map step in BranchesViewModel.loadBranches, so every settings emission is paired
     * with the same branches result captured at construction.
     */
    override fun invoke(userSettings: UserSettings): Pair<NetworkResult<List<Branch>>, UserSettings> {
        return Pair(branchesDataState, userSettings)
    }
}
