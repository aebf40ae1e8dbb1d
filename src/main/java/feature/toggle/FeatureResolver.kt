package feature.toggle

/**
 * A source of feature states.
 */
interface FeatureResolver {
    val priority: Priority

    fun isEnabled(feature: Feature): Boolean

    fun getState(feature: Feature): FeatureState
}
