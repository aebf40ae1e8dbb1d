package api

/**
 * One row of the price-indicator wheels list: a field whose value is picked from its options, one of those options,
 * or the row shown while the stored wheels load.
 */
sealed class WheelsUiItem {
    abstract val key: String

    /** Checks the item's own fields; null where it has none. */
    open fun validate(): WheelsValidationResult? = null

    /** selectedIndex -1: nothing picked yet, which fails validation. */
    data class SingleSelectionListItem(
        override val key: String,
        val options: List<WheelsUiItem>,
        val selectedIndex: Int = -1
    ) : WheelsUiItem() {
        override fun validate() = WheelsValidationResult(selectedIndex in options.indices)
    }

    data class Option(override val key: String) : WheelsUiItem()

    object Loading : WheelsUiItem() {
        override val key = "loading"
    }
}

data class WheelsValidationResult(val isAllAnnotatedFieldsValid: Boolean)
