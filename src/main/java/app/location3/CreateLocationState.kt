/*
 * Result of creating a location, with two states: idle or done.
 */
package app.location3

sealed class CreateLocationState {
    object CreateLocationIdle: CreateLocationState()
    object CreateLocationDone: CreateLocationState()
}
