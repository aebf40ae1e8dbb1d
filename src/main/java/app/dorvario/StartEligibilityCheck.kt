/*
 * State-update function that marks an eligibility check as running, leaving every other field
 * unchanged, including any earlier result.
 */
package app.dorvario

/**
 * Set [GalvaLioFragmentViewState.isCheckingEligibility] to true.
 */
internal object StartEligibilityCheck : (GalvaLioFragmentViewState) -> GalvaLioFragmentViewState {
	override fun invoke(oldViewState: GalvaLioFragmentViewState): GalvaLioFragmentViewState {
		return oldViewState.copy(
			isCheckingEligibility = true,
		)
	}
}
