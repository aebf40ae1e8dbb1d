/*
 * Keeps the screen's state and navigation markers through StateViewModel, starting from a default
 * SolveNoViewState. Its use cases are public properties, so effect classes such as
 * RemoveDocumentEffect and ReplaceImageEffect can read stateFlow and call them with the current
 * draft's id. Each use case takes one parameter object and suspends.
 */
package app.solveno

import tracking2.TrackerHolder
import app.base.StateViewModel
import app.docs.SolveNo
import app.documents.AddSolveNoImagesParams
import app.documents.CreatePdfParams
import app.documents.RemoveSolveNoImageParams
import app.documents.ReplaceSolveNoImagesParams
import app.util3.EvaluationParams
import app.inspection.model.InspectionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.editor.ScopeHelper
import app.usecase.ParamSuspendProducer

class SolveNoViewModel(
    val evaluationParams: EvaluationParams,
    val getSolveNoUseCase: ParamSuspendProducer<EvaluationParams, Flow<SolveNo?>>,
    val removeDocumentUseCase: ParamSuspendProducer<Int, Unit>,
    val addImagesUseCase: ParamSuspendProducer<AddSolveNoImagesParams, Result<Unit>>,
    val removeImageUseCase: ParamSuspendProducer<RemoveSolveNoImageParams, Result<Unit>>,
    val replaceImageUseCase: ParamSuspendProducer<ReplaceSolveNoImagesParams, Result<Unit>>,
    val createPdfUseCase: ParamSuspendProducer<CreatePdfParams, Result<Unit>>,
    val validateSizeUseCase: ParamSuspendProducer<List<String>, Boolean>,
    val carInfoUserCase: ParamSuspendProducer<EvaluationParams, Flow<InspectionEntity?>>,
    val analyticsTracker: TrackerHolder,
) : StateViewModel<SolveNoViewState, AdditionalInfoInteractor, SolveNoMarker>(
    SolveNoViewState()
) {

    val mainScope: CoroutineScope = ScopeHelper.createDefaultScope()

    /** The state and the pending navigation marker, as the screen and the jobs read them. */
    val stateFlow get() = stateFlow()
    val navigationFlow get() = navigationFlow()

    /**
     * Runs at construction and passes CarInfoLoadedHandler, ActionProvider and CameraStateNames,
     * in that order, to launchScope, each holding this view model.
     */
    init {
        launchScope(CarInfoLoadedHandler(this))
        launchScope(ActionProvider(this))
        launchScope(CameraStateNames(this))
    }

    companion object {
        @JvmStatic
        fun remainingImageSlots(solveNo: SolveNo?): Int {
            // A fixed cap of 20 minus the current file count: 5 files leave 15, and a null
            // document or file list leaves 20. The result is not clamped, so 23 files give -3.
            return 20 - (solveNo?.files?.size ?: 0)
        }
    }
}
