/*
 * Two-state flag for whether location is active or inactive.
 */
package app.location5

sealed class LocationState {

    object Active : LocationState()

    object Inactive : LocationState()
}
