/*
 * Starts collecting the view model's actions in viewModelScope and builds a SolveNoEffectHandler
 * for each one; run returns at once rather than waiting for collection to finish.
 */
package app.solveno

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoadDraftCoroutine(
    private val viewModel: SolveNoViewModel
) {

    suspend fun run() {
        val actions = viewModel.actions
        val effectHandler: suspend (AdditionalInfoInteractor) -> Unit = { SolveNoEffectHandler(it, viewModel) }
        actions.onEach(effectHandler).launchIn(viewModel.viewModelScope)
    }
}
