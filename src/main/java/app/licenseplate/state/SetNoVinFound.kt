/*
 * Reducer that stops loading and flags the VIN-not-found view, keeping other fields.
 */
package app.licenseplate.state

internal object SetNoVinFound : (LicensePlateState) -> LicensePlateState {
    override fun invoke(state: LicensePlateState): LicensePlateState {
        return state.copy(
            isLoading = false,
            showVinNotFound = true,
        )
    }
}
