package feature.toggle

/**
 * Whether a feature is on; the label is how a state is stored.
 */
enum class FeatureState(val label: String) {
    Enabled("enabled"),
    Disabled("disabled")
}
