package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import adapter.FunctionAdapter
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.camera.result.ResultCallback
import app.obmelin.ElbeVoGridParams
import app.obmelin.ElbeVoDordeTix
import app.obmelin.ElbeVoSaveParams
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.util3.FileManager
import app.prirevio.ElbeVoGridDataState
import rx.ObservableMap
import text.FileNameUtils
import java.io.File

/**
 * Grid view model: loads data, maps it to view actions and deletes local media files on request.
 */
class ElbeVoGridRepository(
    val useCase: ObservableUseCase<ElbeVoGridParams, ElbeVoGridDataState>,
    val saveUseCase: ExecutorTask<ElbeVoSaveParams>,
    val confirmUseCase: ExecutorTask<ElbeVoSaveParams>,
    val navigatorUseCase: ExecutorTask<ElbeVoDordeTix>,
    val viewStateMapper: StateMapper<ElbeVoGridDataState, MainPhotosAction>,
    val stateReducer: ElbeVoGridViewModel,
    val appImagesManager: FileManager,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>(), ResultCallback {

    /**
     * Deletes the photo or video file for one item in the inspection directory of the given
     * inspection and user.
     */
    override fun onResult(inspectionId: Int, userId: Long, itemTK: String?, isPhoto: Boolean) {
        val fileManager = appImagesManager
        // Photos are resolved by the file manager, videos are stored as <itemTK>.mp4
        val file = if (isPhoto) {
            fileManager.getPhotoFile(fileManager.getInspectionDirectory(inspectionId, userId), itemTK)
        } else {
            val directory = fileManager.getInspectionDirectory(inspectionId, userId)
            // Video name is itemTK with the extension appended, for example item "front" gives
            // "front.mp4".
            File(directory, FileNameUtils.withExtension(itemTK, ".mp4"))
        }
        // The boolean result of delete is ignored, so a missing file is not reported.
        file.delete()
    }

    /**
     * Unregisters from the reducer first so no callback reaches this cleared view model.
     */
    public override fun onCleared() {
        stateReducer.resultCallback = null
        super.onCleared()
    }

    override fun initialState(): UiMarker = MainPhotosAction.Initial

    override fun obtainData(params: ElbeVoGridParams) {
        val source = useCase.executeObservable(params)
        // Maps each emitted data state to a view action before it is posted.
        val mapper = FunctionAdapter(1) { state: ElbeVoGridDataState -> viewStateMapper.map(state) }
        val viewStates = ObservableMap(source, mapper)
        observe(viewStates, { state: MainPhotosAction -> liveState.emit(state) })
    }

    /**
     * Only the non-restored path registers this as the reducer's callback, so a restored grid
     * ignores data and deletion requests.
     */
    override fun onModelReady() {
        // Restore the saved grid if there is one, otherwise start empty and wait for data requests
        savedStateHandle.c<List<Any>>("PREV_STATE")?.let {
            liveState.emit(MainPhotosAction.Restored(it))
        } ?: run {
            liveState.emit(MainPhotosAction.Initial)
            stateReducer.resultCallback = this
        }
    }

    fun dispatch(command: ElbeVoGridAction) {
        // Commands are dropped until the live state holds a value, which happens in onModelReady.
        if (liveState.d() != null) {
            liveState.emit(stateReducer.process(command))
        }
    }
}
