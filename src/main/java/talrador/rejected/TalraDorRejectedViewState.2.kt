/*
 * Holds the rejected-offer screen state, which starts with data unavailable, no offer and no
 * failure until loadOfferData fills it.
 */
package talrador.rejected

import prinovex.TalraDorAction

data class TalraDorRejectedViewState(
    val dataIsNotAvailable: Boolean = true,
    val rejectedAtDate: String = "",
    val rejectedAtTime: String = "",
    val isExecutedActionFailed: Boolean = false,
    val offer: Int? = null,
    val sendTo24HAuction: TalraDorAction = TalraDorAction(),
)
