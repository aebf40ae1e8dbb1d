package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.result.GridItem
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
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos.ElbeVoGridViewState.DoneAction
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
    val viewStateMapper: StateMapper<ElbeVoGridDataState, ElbeVoGridViewState>,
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

    override fun initialState(): UiMarker = DoneAction

    override fun obtainData(params: ElbeVoGridParams) {
        val source = useCase.executeObservable(params)
        // Maps each emitted data state to a view action before it is posted.
        val viewStates = source.map { state: ElbeVoGridDataState -> viewStateMapper.map(state) }
        subscribeTo(viewStates, { state: ElbeVoGridViewState -> liveState.emit(state) })
    }

    /**
     * Only the non-restored path registers this as the reducer's callback, so a restored grid
     * ignores data and deletion requests.
     */
    override fun onModelReady() {
        // Restore the saved grid if there is one, otherwise start empty and wait for data requests
        savedStateHandle.get<List<GridItem>>("PREV_STATE")?.let {
            liveState.emit(ElbeVoGridViewState.SuccessAction(it))
        } ?: run {
            liveState.emit(DoneAction)
            stateReducer.resultCallback = this
        }
    }

    /** The grid as shown, kept under a key for a recreated screen (onModelReady restores "PREV_STATE"). */
    val stateStore = StateStore(savedStateHandle)

    /** Saves the pictures when the screen stops; paramsSaver confirms them before the host moves on. */
    val stateSaver = PicturesSaver(saveUseCase)
    val paramsSaver = PicturesSaver(confirmUseCase)

    /** Moves the pictures host to another of its steps. */
    val navigator = StepNavigator(navigatorUseCase)

    class StateStore(private val handle: SavedStateHandle) {
        fun put(items: List<GridItem>, key: String) {
            handle[key] = items
        }
    }

    class PicturesSaver(private val task: ExecutorTask<ElbeVoSaveParams>) {
        fun save(params: ElbeVoSaveParams) = task.execute(params)
    }

    class StepNavigator(private val task: ExecutorTask<ElbeVoDordeTix>) {
        fun navigate(params: ElbeVoDordeTix) = task.execute(params)
    }

    /** Loads the grid of the given inspection: GetData hands its params to obtainData. */
    fun requestPictures(params: ElbeVoGridParams) = dispatch(ElbeVoGridAction.GetData(params))

    fun dispatch(command: ElbeVoGridAction) {
        // Commands are dropped until the live state holds a value, which happens in onModelReady.
        if (liveState.value != null) {
            liveState.emit(stateReducer.reduce(command))
        }
    }
}
