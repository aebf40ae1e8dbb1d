/*
 * State reducer that calls withLoading(enabled) on each inline action whose runtime class equals
 * the given type; subclasses do not match, and sheet actions are left untouched.
 */
package app.auctionended

import kotlin.reflect.KClass
import app.offers.action.OfferAction

internal class UpdateActionsOfTypeState(
    private val actionType: KClass<out OfferAction>,
    private val enabled: Boolean
) : (AuctionEndedViewState) -> AuctionEndedViewState {

    override fun invoke(state: AuctionEndedViewState): AuctionEndedViewState {
        return state.copy(
            inlineActions = state.inlineActions.mapIndexed { _, action ->
                when (action::class == actionType) {
                    true -> action.withLoading(enabled)
                    else -> action
                }
            }
        )
    }

}
