/*
 * Pairs a picker status with the list of images it carries.
 */
package app.gallery.models

data class Result(val status: PickerState, val images: ArrayList<Image>)
