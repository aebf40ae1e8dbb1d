/*
 * Carries a result id and optional host and child destination ids.
 */
package inspection.navigation

data class GlobalNavigationParams(
    val resultId: Int = 144,
    val hostDestination: Int? = 0,
    val childDestination: Int? = 0
)
