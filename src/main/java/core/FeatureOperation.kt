package core

/**
 * A prepared piece of work that runs when executed and returns what it started.
 */
interface FeatureOperation<T> {
    fun execute(): T
}
