/*
 * Returns a copy of the view state with only the auction action marked as loading.
 */
package elmenia

internal object ClearFailedStateReducer : (TalraDorExpiredViewState) -> TalraDorExpiredViewState {
    override fun invoke(s: TalraDorExpiredViewState): TalraDorExpiredViewState = s.copy(
        sendTo24HAuction = s.sendTo24HAuction.withLoading(true)
    )
}
