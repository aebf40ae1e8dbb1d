/*
 * Applies a finished eligibility check to the view state as a state-update function, clearing the
 * checking flag and storing the result.
 */
package app.dorvario

/**
 * Update [GalvaLioFragmentViewState.isCheckingEligibility] to false and
 * [GalvaLioFragmentViewState.isEligiblyForGP] to [isEligible].
 */
internal class EligibilityResultUpdate(
	private val isEligible: Boolean,
) : (GalvaLioFragmentViewState) -> GalvaLioFragmentViewState {
	override fun invoke(oldViewState: GalvaLioFragmentViewState): GalvaLioFragmentViewState {
		// isGPSelected is kept as it was, and confirm is enabled only for a false result, so
		// isEligible = true gives isConfirmButtonEnabled = false.
		return oldViewState.copy(
			isCheckingEligibility = false,
			isEligiblyForGP = isEligible,
			isConfirmButtonEnabled = isEligible == false,
		)
	}
}
