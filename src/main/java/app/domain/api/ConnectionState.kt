package app.domain.api

/** Why a new evaluation can't start: the device is offline, or no branch has been stored yet. */
enum class ConnectionState {
    Offline,
    NoData,
}

/** The outcome of the check: no [state] means a new evaluation may start. */
data class ConnectionStateResult(val state: ConnectionState?)

/** The check's parameters: the ones RootMainViewModel's evaluation use case declares. */
typealias ConnectionStateParams = app.util3.EvaluationParams

/** Checks whether a new evaluation can start (app.mainscreen.ConnectionStateRepository). */
interface ConnectionStateSource {
    fun observeState(params: ConnectionStateParams): io.reactivex.rxjava3.core.Single<ConnectionStateResult>
}
