package feature.node

import core.FeatureOperation

/**
 * Holds the latest prepared operation of an upload scheduler and runs it on evaluate().
 */
open class FeatureNode {
    var features: FeatureOperation<*>? = null

    fun evaluate() {
        features?.execute()
    }
}
