/*
 * Immutable state the rejected-offer screen renders; the defaults treat data as available, with no
 * offer and a default auction action.
 */
package talrador.rejected

import prinovex.TalraDorAction

data class TalraDorRejectedViewState(
    val dataIsNotAvailable: Boolean = false,
    val rejectedAtDate: String = "",
    val rejectedAtTime: String = "",
    val isExecutedActionFailed: Boolean = false,
    val offer: Int? = null,
    val sendTo24HAuction: TalraDorAction = TalraDorAction(),
)
