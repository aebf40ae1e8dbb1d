/*
 * Carries one image path, and data-class equality compares only that path.
 */
package app.solveno

internal data class OpenCameraToRetakeImage(val imagePath: String) : SolveNoMarker
