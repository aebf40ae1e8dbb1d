package app.dorvario

/**
 * Reset [GalvaLioFragmentViewState.isCheckingEligibility] to false and
 * [GalvaLioFragmentViewState.isEligiblyForGP] to null.
 */
internal object ResetViewState : (GalvaLioFragmentViewState) -> GalvaLioFragmentViewState {
	/**
	 * Leaves isGPSelected and isConfirmButtonEnabled untouched, so those may still reflect the
	 * previous check.
	 */
	override fun invoke(oldViewState: GalvaLioFragmentViewState): GalvaLioFragmentViewState {
		return oldViewState.copy(
			isCheckingEligibility = false,
			isEligiblyForGP = null,
		)
	}
}
