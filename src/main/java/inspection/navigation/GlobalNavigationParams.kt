package inspection.navigation

/**
 * resultId is private, so only equality, hashing and toString see it.
 */
data class GlobalNavigationParams(
    private val resultId: Int = 144,
    val hostDestination: Int? = 0,
    val childDestination: Int? = 0
)
