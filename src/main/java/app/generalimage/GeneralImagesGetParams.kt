/*
 * Identifies whose general images to load: one inspection of one user.
 */
package app.generalimage

data class GeneralImagesGetParams(val inspectionId: Int, val userId: Long)
