/*
 * Immutable screen state. isEligiblyForGP stays null until a result is stored, and a reset sets it
 * back to null.
 */
package app.dorvario

data class GalvaLioFragmentViewState(
    val isCheckingEligibility: Boolean = false,
    val isEligiblyForGP: Boolean? = null,
    val isGPSelected: Boolean? = null,
    val isConfirmButtonEnabled: Boolean = false,
)
