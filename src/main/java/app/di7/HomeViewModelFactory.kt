/*
 * Builds an EvaluationViewModel for the EvaluationParams the caller passes, resolving its
 * navigator, use cases and mapper from the scope.
 */
package app.di7

import app.graphql.ParameterListFactory
import app.util3.EvaluationParams
import evaluation.overview.EditPiAnalyticsTracker
import evaluation.overview.EvaluationViewModel
import org.koin.core.definition.Definition

/**
 * The caller must pass EvaluationParams as the first definition parameter, because it is
 * destructured here.
 */
internal val homeViewModelFactory: Definition<EvaluationViewModel> = { (params: EvaluationParams) ->
    EvaluationViewModel(
        evaluationParams = params,
        overviewNavigator = get(),
        actionsUseCase = get(),
        priceUseCase = get(),
        editPiUseCase = get(),
        convertPiUseCase = get(),
        priceDataMapper = get(),
        analytics = get<EditPiAnalyticsTracker> {
            // The tracker is resolved with parameters derived from the same params, which ties it
            // to this view model's evaluation.
            ParameterListFactory.of(params)
        },
    )
}
