/*
 * Holds the notes state for one evaluation and turns user actions into use-case calls. At startup
 * it subscribes to the notes source, and each emission clears the loading flag and replaces the
 * notes. It also handles the action stream: text edits are written into state, while save and
 * dismiss send the current notes with the evaluation's inspection and user ids.
 */
package app.cyrerio.state

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.domain.ExecutorTask
import app.editor.ScopeHelper
import app.notes.api.ConfirmOtherNotesParams
import app.notes.api.UpdateOtherNotesParams
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import overview.navigation.OverviewItemNavParams

class NotesViewModel(
    private val evaluationParams: EvaluationParams,
    private val getOtherNotesUseCase: ParamSuspendProducer<EvaluationParams, Flow<String>>,
    private val updateOtherNotesUseCase: ParamSuspendProducer<UpdateOtherNotesParams, Result<Unit>>,
    private val confirmOtherNotesUseCase: ParamSuspendProducer<ConfirmOtherNotesParams, Result<Unit>>,
    private val navigatorUseCase: ExecutorTask<OverviewItemNavParams>
) : StateViewModel<CyreRioFragmentViewState, NotesAction, Any>(CyreRioFragmentViewState()) {

    /**
     * Save and dismiss work runs on this scope, while state edits run on viewModelScope.
     */
    private val mainScope = ScopeHelper.createDefaultScope()

    init {
        launchScope {
            // Actions are taken in arrival order, but save and dismiss each launch their own
            // coroutine, so a slow use case does not hold up later actions.
            actions.onEach { action ->
                when (action) {
                    DismissClicked -> {
                        // Confirm the current notes, then navigate away.
                        mainScope.launch {
                            // If notes are still null because nothing has loaded or been typed
                            // yet, no confirmation is sent, but the navigation below still runs.
                            stateFlow().value.notes?.let { notes ->
                                confirmOtherNotesUseCase.produce(
                                    ConfirmOtherNotesParams(
                                        inspectionId = evaluationParams.inspectionId,
                                        userId = evaluationParams.userId,
                                        notesContent = notes
                                    )
                                )
                            }

                            navigatorUseCase.execute(OverviewItemNavParams(-1))
                        }
                    }

                    is OnNoteUpdated -> {
                        // The action holds the whole text, so it replaces the notes rather than
                        // being appended; isLoading is left unchanged.
                        val newNotes = action.text

                        viewModelScope.launch {
                            setState {
                                copy(notes = newNotes)
                            }
                        }
                    }

                    SaveClicked -> {
                        mainScope.launch {
                            // Follows the same null rule as dismiss: with no notes in state,
                            // saving sends nothing.
                            stateFlow().value.notes?.let { notes ->
                                updateOtherNotesUseCase.produce(
                                    UpdateOtherNotesParams(
                                        inspectionId = evaluationParams.inspectionId,
                                        userId = evaluationParams.userId,
                                        notesContent = notes
                                    )
                                )
                            }

                            Unit
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }

        launchScope {
            // Every emission overwrites notes, including any unsaved text entered through
            // OnNoteUpdated before it arrived.
            getOtherNotesUseCase.produce(evaluationParams).collect { newNotes ->
                setState {
                    // The first emission ends loading; nothing here sets isLoading back to true.
                    copy(isLoading = false, notes = newNotes)
                }
            }

            Unit
        }
    }
}
