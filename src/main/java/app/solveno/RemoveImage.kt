/*
 * Interactor value naming the path to remove; equal paths make equal instances.
 */
package app.solveno

internal data class RemoveImage(val path: String) : AdditionalInfoInteractor
