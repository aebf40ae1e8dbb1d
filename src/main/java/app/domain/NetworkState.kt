package app.domain

/** How a network request ended: idle (done, nothing pending) or failed; loading while it runs. */
sealed class NetworkState {
    object Loading : NetworkState()
    object Idle : NetworkState()
    class ERROR(val throwable: Throwable? = null) : NetworkState()

    companion object {
        /** A request that is done: the same state as [Idle], under the name its savers use. */
        val SUCCESS: NetworkState get() = Idle
    }
}
