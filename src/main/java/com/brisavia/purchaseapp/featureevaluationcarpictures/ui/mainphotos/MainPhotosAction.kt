/*
 * Defines the closed set of actions the main photos screen can emit: camera and preview
 * navigation, per-item skip, remove, retake and update events, and a success carrying the grid
 * list.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.net.Uri
import app.base.UiMarker
import app.camera.images.CameraArguments
import app.camera.result.GridItem
import app.damage2.PreviewArguments

/**
 * Because the class is sealed, a when over these actions can cover every case without an else
 * branch.
 */
sealed class MainPhotosAction : UiMarker {
    data class MARK_AS_SKIPPED(val itemTK: String) : MainPhotosAction()
    object BackAction : MainPhotosAction()
    object ResetAction : MainPhotosAction()
    object DoneAction : MainPhotosAction()
    data class SHOW_CAMERA(val arguments: CameraArguments) : MainPhotosAction()
    data class SHOW_PREVIEW(val arguments: PreviewArguments) : MainPhotosAction()
    data class UPDATE_GRID_ITEM(val itemTK: String, val uri: Uri) : MainPhotosAction()
    data class REMOVING_REQUESTED(val itemTK: String) : MainPhotosAction()
    data class RETAKE_REQUESTED(val itemTK: String) : MainPhotosAction()
    data class SUCCESS(val list: List<GridItem>) : MainPhotosAction()
}
