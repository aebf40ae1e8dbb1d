/*
 * Closed set of three singleton markers: empty, activity and view model.
 */
package app.navigation4

sealed interface Instances {
    object EmptyInstance : Instances
    object ActivityInstance : Instances
    object ViewModelInstance : Instances
}
