package app.feature.overview

data class ListItemViewData(
    val progressData: ProgressData,
    var viewState: ViewState,
    val hasError: Boolean = false,
) {
    /**
     * Hashes the progress data instance, while equality compares only its class.
     */
    override fun hashCode(): Int {
        return progressData.hashCode()
    }

    // Items are considered equal when their progress data is of the same type.
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else (other is ListItemViewData) && this@ListItemViewData.progressData::class.java.name == other.progressData::class.java.name
    }
}
