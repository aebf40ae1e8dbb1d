package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.net.Uri
import app.base.UiMarker
import app.camera.images.CameraArguments
import app.camera.result.GridItem
import app.damage2.PreviewArguments

/**
 * What the main photos grid (ElbeVoGridFragment) renders: the grid to load, the loaded or restored grid, the camera or
 * preview to open, and the changes of one slot, found by its translation key.
 */
sealed class ElbeVoGridViewState : UiMarker {
    /** The grid is to be loaded for the session's inspection. */
    object DoneAction : ElbeVoGridViewState()
    /** A one-shot action was handled; nothing to render. */
    object ResetAction : ElbeVoGridViewState()
    data class SuccessAction(val items: List<GridItem>) : ElbeVoGridViewState()
    data class ShowCameraAction(val arguments: CameraArguments) : ElbeVoGridViewState()
    data class ShowPreviewAction(val item: PreviewArguments) : ElbeVoGridViewState()
    data class UpdateGridItemAction(val uri: Uri, val itemTK: String) : ElbeVoGridViewState()
    data class RetakeRequestedAction(val itemTK: String) : ElbeVoGridViewState()
    data class RemovingRequestedAction(val itemTK: String) : ElbeVoGridViewState()
    data class MarkAsSkippedAction(val itemTK: String) : ElbeVoGridViewState()
}
