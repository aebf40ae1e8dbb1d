package api

/**
 * One row of the price-indicator wheels list: a field whose value is picked from its options, one of those options,
 * a section's header, or the row shown while the stored wheels load.
 */
sealed class WheelsUiItem {
    abstract val key: String

    /** Checks the item's own fields and marks them (its validationResult, which its row shows); null where it has none. */
    open fun validate(): WheelsValidationResult? = null

    /** selectedIndex -1: nothing picked yet, which fails validation. Its title is its key's translation. */
    data class SingleSelectionListItem(
        override val key: String,
        val options: List<WheelsUiItem>,
        val selectedIndex: Int = -1
    ) : WheelsUiItem() {
        val title: String get() = key

        /** The last check's result; app.wheels.ui's SingleSelectionDelegate colours the row by it. */
        var validationResult: WheelsValidationResult? = null

        override fun validate() = WheelsValidationResult(selectedIndex in options.indices).also { validationResult = it }

        /** Sets the row's check result (null: none, as for a row with a pick shown). */
        fun updateSelection(result: WheelsValidationResult?) {
            validationResult = result
        }
    }

    data class Option(override val key: String) : WheelsUiItem() {
        val title: String get() = key
    }

    /** A section's title row (app.wheels.ui's WheelsHeaderDelegate). */
    data class HeaderItem(val title: String) : WheelsUiItem() {
        override val key: String get() = title
    }

    object Loading : WheelsUiItem() {
        override val key = "loading"
    }
}

data class WheelsValidationResult(val isAllAnnotatedFieldsValid: Boolean)
