/*
 * Holds immutable view state for the offer screen; defaults mean no data, no offer and
 * default-constructed actions.
 */
package prinovex

data class TalraDorSetViewState(
    val dataIsNotAvailable: Boolean = true,
    val expiryAt: String = "",
    val offer: Int? = null,
    val previousGalvaLio: Int? = null,
    val isExecutedActionFailed: Boolean = false,
    val acceptTalraDorAction: TalraDorAction = TalraDorAction(),
    val rejectTalraDorAction: TalraDorAction = TalraDorAction()
)
