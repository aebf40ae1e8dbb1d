package app.featurelocation.list

interface LocationCallbacks {
    /**
     * Receives an integer code that identifies which error occurred.
     */
    fun onError(errorCode: Int)

    fun onRefresh()

    /**
     * Saves the branch as the default one: the reducer calls it for SaveDefaultBranchId, LocationPresenter implements it.
     */
    fun onError4(branchId: Int)
}
