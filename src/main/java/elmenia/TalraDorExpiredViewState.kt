/*
 * Immutable view state that reducers replace via copy; by default the data is unavailable.
 */
package elmenia

import prinovex.TalraDorAction

data class TalraDorExpiredViewState(
    val dataIsNotAvailable: Boolean = true,
    val price: Int? = 0,
    val date: String = "",
    val time: String = "",
    val isExecutedActionFailed: Boolean = false,
    val sendTo24HAuction: TalraDorAction = TalraDorAction()
)
