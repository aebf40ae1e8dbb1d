/*
 * Flags the executed action as failed and stops the auction action's loading indicator.
 */
package elmenia

internal object MarkActionFailedReducer : (TalraDorExpiredViewState) -> TalraDorExpiredViewState {
    override fun invoke(s: TalraDorExpiredViewState): TalraDorExpiredViewState = s.copy(
        isExecutedActionFailed = true,
        sendTo24HAuction = s.sendTo24HAuction.withLoading(false)
    )
}
