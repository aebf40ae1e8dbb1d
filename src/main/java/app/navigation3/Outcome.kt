/*
 * Two result states, Loaded and Idle, produced when a navigation path is resolved.
 */
package app.navigation3

sealed class Outcome {
    object Loaded : Outcome()
    object Idle : Outcome()
}
