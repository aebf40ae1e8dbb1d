/*
 * Koin module declaring ProfileViewModel; callers pass EvaluationParams at lookup, while the
 * overview navigator and actions use case are resolved from the container.
 */
package app.di7

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import solrira.overview.waiting.ProfileViewModel
import app.util3.EvaluationParams

val viewModelModule =
    module {
        viewModel { (evaluationParamsParams: EvaluationParams) ->
            ProfileViewModel(
                evaluationParams = evaluationParamsParams,
                overviewNavigator = get(),
                actionsUseCase = get(),
            )
        }
    }
