/*
 * Immutable state whose defaults give empty lists, no error, no progress and no pending
 * confirmation.
 */
package overview2

import app.report.action.PriceAction
import app.report.action.SubmitSection

data class OverviewState(
        val items: List<OverviewSection> = emptyList(),
        val error: Boolean = false,
        val actions: List<PriceAction> = emptyList(),
        val showProgress: Boolean = false,
        val showProgressMessage: Boolean = false,
        val confirmAction: PriceAction? = null,
        val missingMutations: List<SubmitSection>? = null)
