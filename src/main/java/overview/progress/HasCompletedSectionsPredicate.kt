/*
 * Decides whether a verification state counts as complete: only a Success whose verification is
 * checked and whose reasons are all checked gives true, any other state or a null verification
 * gives false.
 */
package overview.progress

import app.verification.VerificationState
import com.brisavia.purchaseapp.solrira.ui.main.SolriRaViewModel

internal class HasCompletedSectionsPredicate(
    private val overviewViewModel: SolriRaViewModel
) : (VerificationState) -> Boolean {
    override fun invoke(verificationState: VerificationState): Boolean =
        (verificationState as? VerificationState.Success)?.verification?.let { verification ->
            val allChecked: Boolean = verification.reasons.none { reasons ->
                !reasons.isChecked
            } && verification.isChecked
            allChecked
        } ?: false
	}
