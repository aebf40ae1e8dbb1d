/*
 * Three singleton picker states; match them with is or equality.
 */
package app.gallery.models

sealed class PickerState {
    object Loading : PickerState()
    object Idle : PickerState()
    object Done : PickerState()
}
