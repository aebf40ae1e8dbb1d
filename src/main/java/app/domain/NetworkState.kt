package app.domain

/** How a network request ended: idle (done, nothing pending) or failed. */
sealed class NetworkState {
    object Idle : NetworkState()
    class ERROR(val throwable: Throwable? = null) : NetworkState()
}
