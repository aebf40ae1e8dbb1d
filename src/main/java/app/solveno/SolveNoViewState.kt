/*
 * Immutable screen state whose defaults describe the first frame: loading on, add-photo button
 * enabled, no document or car info, and every other flag off.
 */
package app.solveno

import app.docs.CarInfo
import app.docs.SolveNo

data class SolveNoViewState(
    val isLoading: Boolean = true,
    val isCreatingPdf: Boolean = false,
    val showAddImageDialog: Boolean = false,
    val confirmButtonEnabled: Boolean = false,
    val solveNo: SolveNo? = null,
    val addPhotoButtonEnabled: Boolean = true,
    val showImageLimitError: Boolean = false,
    val showMaxSizeError: Boolean = false,
    val showPdfCreationError: Boolean = false,
    val carInfo: CarInfo? = null,
)
