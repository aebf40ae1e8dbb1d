/*
 * Immutable state for one offer button; withLoading changes only the loading flag.
 */
package prinovex

data class TalraDorAction(
    val label: String = "",
    val isLoading: Boolean = false,
    val isAvailable: Boolean = false
) {

    fun withLoading(value: Boolean): TalraDorAction {
        return copy(
            isLoading = value
        )
    }
}
