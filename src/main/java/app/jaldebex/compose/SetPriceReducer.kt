/*
 * Reducer that stores a new price and clears invalidInput in one copy, so setting a price drops
 * any earlier message.
 */
package app.jaldebex.compose

import kotlin.jvm.internal.Lambda

class SetPriceReducer(
    val price: String,
) : Lambda<VolvoJaldeBexViewState>(1),
    Function1<VolvoJaldeBexViewState, VolvoJaldeBexViewState> {
    override fun invoke(state: VolvoJaldeBexViewState): VolvoJaldeBexViewState =
        state.copy(
            price = price,
            invalidInput = null,
        )
}
