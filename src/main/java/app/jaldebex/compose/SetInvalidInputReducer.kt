/*
 * Reducer that copies the state, replacing only invalidInput with the given message and keeping
 * the price.
 */
package app.jaldebex.compose

import kotlin.jvm.internal.Lambda

class SetInvalidInputReducer(
    val invalidInput: String,
) : Lambda<VolvoJaldeBexViewState>(1),
    Function1<VolvoJaldeBexViewState, VolvoJaldeBexViewState> {
    override fun invoke(state: VolvoJaldeBexViewState): VolvoJaldeBexViewState =
        state.copy(invalidInput = invalidInput)
}
