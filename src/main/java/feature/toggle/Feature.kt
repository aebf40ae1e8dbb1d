package feature.toggle

/**
 * A switchable feature: its id and the state it has when no resolver knows it.
 */
interface Feature {
    val key: FeatureId
    val state: FeatureState
}
