package featureregistry

import feature.toggle.FeatureResolver

/**
 * The feature resolvers of the app, in the order they were added.
 */
object ConfigProviders {
    val providers: MutableList<FeatureResolver> = mutableListOf()

    fun add(provider: FeatureResolver) {
        providers.add(provider)
    }
}
