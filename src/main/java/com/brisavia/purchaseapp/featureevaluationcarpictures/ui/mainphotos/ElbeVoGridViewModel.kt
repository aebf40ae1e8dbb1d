/*
 * Reducer that turns each grid action into the next view state, with two actions also calling into
 * the attached ResultCallback. GetData asks that callback to load data and yields ResetAction.
 * DeleteLocalFile asks it to delete the file and yields RemovingRequestedAction. The other actions
 * map directly to states, and ShowCamera and ShowPreview take their arguments from the two
 * mappers.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.base.StateReducer
import app.camera.result.ResultCallback

class ElbeVoGridViewModel(
    val gridIntoCameraMapper: CameraArgumentsMapper,
    val gridIntoPreviewMapper: PreviewArgumentsMapper
) : StateReducer<ElbeVoGridAction, ElbeVoGridViewState>() {

    // Set while the grid is waiting for data; receives reload and file removal requests
    var resultCallback: ResultCallback? = null

    /**
     * The previous state is never read, so the result depends only on the action.
     */
    override fun computeState(command: ElbeVoGridAction, state: ElbeVoGridViewState?): ElbeVoGridViewState =
        when (command) {
            is ElbeVoGridAction.GetData -> {
                // With no callback attached, the load is skipped but ResetAction is still
                // returned.
                resultCallback?.obtainData(command.params)
                ElbeVoGridViewState.ResetAction
            }
            is ElbeVoGridAction.ShowCamera ->
                ElbeVoGridViewState.ShowCameraAction(gridIntoCameraMapper.map(command))
            is ElbeVoGridAction.ShowPreview ->
                ElbeVoGridViewState.ShowPreviewAction(gridIntoPreviewMapper.map(command))
            is ElbeVoGridAction.UpdateGridItem ->
                ElbeVoGridViewState.UpdateGridItemAction(command.uri, command.itemTK)
            is ElbeVoGridAction.Retake ->
                ElbeVoGridViewState.RetakeRequestedAction(command.itemTK)
            is ElbeVoGridAction.Discard ->
                ElbeVoGridViewState.ResetAction
            is ElbeVoGridAction.MarkAsSkipped ->
                ElbeVoGridViewState.MarkAsSkippedAction(command.itemTK)
            is ElbeVoGridAction.DeleteLocalFile -> {
                // The deletion runs before the state is built; with no callback attached, nothing
                // is deleted, yet RemovingRequestedAction is still returned.
                resultCallback?.onResult(command.inspectionId, command.userId, command.itemTK, command.isPhoto)
                ElbeVoGridViewState.RemovingRequestedAction(command.itemTK)
            }
        }
}
