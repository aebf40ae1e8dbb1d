/*
 * Maps a location data state to a validation state: Inactive becomes Loading, and every other
 * LocationState becomes Idle.
 */
package app.location

import app.location5.LocationState

class DataStateToStateLambda(
    private val viewModel: LocationViewModel
) : Function1<LocationState, ValidationState> {
    override fun invoke(dataState: LocationState): ValidationState {
        // The else branch also catches any LocationState subtype added later, which would map to
        // Idle without a compile error.
        return when (dataState) {
            is LocationState.Inactive -> ValidationState.Loading
            else -> ValidationState.Idle
        }
    }
}
