/*
 * State reducer that stops loading and clears the duplicate dialog and car info.
 */
package app.licenseplate.state

internal object ClearStateLambda : Function1<LicensePlateState, LicensePlateState> {
    override fun invoke(state: LicensePlateState) = state.copy(
        isLoading = false,
        duplicateDialogState = null,
        carInfoData = null,
    )
}
