package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.base.StateReducer
import app.camera.result.ResultCallback

/**
 * Turns grid commands into view actions; data loading and file deletion are forwarded to the
 * callback when one is set.
 */
class ElbeVoGridViewModel(
    val gridIntoCameraMapper: CameraArgumentsMapper,
    val gridIntoPreviewMapper: PreviewArgumentsMapper
) : StateReducer<ElbeVoGridAction, MainPhotosAction>() {

    // Set while the grid is waiting for data; receives reload and file removal requests
    var resultCallback: ResultCallback? = null

    override fun reduce(command: ElbeVoGridAction, previousState: MainPhotosAction?): MainPhotosAction =
        when (command) {
            is ElbeVoGridAction.GetData -> {
                // With no callback set, the request is dropped but the state still becomes
                // Loading.
                resultCallback?.obtainData(command.params)
                MainPhotosAction.Loading
            }
            is ElbeVoGridAction.ShowCamera ->
                MainPhotosAction.OpenCamera(gridIntoCameraMapper.map(command))
            is ElbeVoGridAction.ShowPreview ->
                MainPhotosAction.OpenPreview(gridIntoPreviewMapper.map(command))
            is ElbeVoGridAction.UpdateGridItem ->
                MainPhotosAction.UpdateItem(command.uri, command.itemTK)
            is ElbeVoGridAction.Retake ->
                MainPhotosAction.RetakeItem(command.itemTK)
            is ElbeVoGridAction.Discard ->
                MainPhotosAction.Discarded
            is ElbeVoGridAction.MarkAsSkipped ->
                MainPhotosAction.Skipped(command.itemTK)
            is ElbeVoGridAction.DeleteLocalFile -> {
                // File deletion is forwarded before the action is returned; without a callback the
                // file stays but the state still reports it deleted.
                resultCallback?.onResult(command.inspectionId, command.userId, command.itemTK, command.isPhoto)
                MainPhotosAction.LocalFileDeleted(command.itemTK)
            }
        }
}
