package app.callbacks3

/**
 * Three no-argument callbacks for start, stop and dispose notifications.
 */
interface LifecycleListener {
    fun onStart()
    fun onStop()
    fun onDispose()
}
