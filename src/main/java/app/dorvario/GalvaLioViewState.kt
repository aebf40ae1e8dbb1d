package app.dorvario

/**
 * The guaranteed-price screen's state under the name its view model gives it, with the screen's reducers
 * (StartEligibilityCheck, EligibilityResultUpdate, ResetViewState) as the calls the view model makes.
 */
typealias GalvaLioViewState = GalvaLioFragmentViewState

fun GalvaLioViewState.startEligibilityCheck(): GalvaLioViewState = StartEligibilityCheck(this)

fun GalvaLioViewState.eligibilityResultUpdate(isEligible: Boolean): GalvaLioViewState = EligibilityResultUpdate(isEligible)(this)

fun GalvaLioViewState.resetViewState(): GalvaLioViewState = ResetViewState(this)
