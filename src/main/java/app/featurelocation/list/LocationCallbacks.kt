package app.featurelocation.list

interface LocationCallbacks {
    /**
     * Receives an integer code that identifies which error occurred.
     */
    fun onError(errorCode: Int)

    fun onRefresh()
}
