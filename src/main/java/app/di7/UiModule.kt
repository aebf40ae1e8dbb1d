/*
 * Registers a shared PriceFormatHelper, fresh-per-request use cases for transport info, evaluation
 * retry and offer submit retry, a parameterised GalvaLioAnalytics and the GalvaLioViewModel. The
 * view model receives EvaluationParams, converts them with ParameterListFactory.of when resolving
 * GalvaLioAnalytics, and that definition uses them again to resolve its tracker.
 */
package app.di7

import app.evaluation2.RetryEvaluationUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.evaluation2.TransportInfoUseCase
import app.graphql.ParameterListFactory
import app.renvefen.GalvaLioAnalytics
import app.renvefen.GalvaLioViewModel
import app.report.price.PriceFormatHelper
import app.util3.EvaluationParams
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val uiModule = module {
    // singleOf resolves every constructor argument with get() and keeps one instance for the whole
    // container.
    singleOf(::PriceFormatHelper)

    // Factory scope: each consumer, including GalvaLioViewModel, gets a fresh instance.
    factory {
        TransportInfoUseCase(
            repository = get(),
            dateMapper = get(),
        )
    }

    factory {
        // Both retry use cases take the binding named APPLICATION_SCOPE, not an unnamed one of the
        // same type.
        RetryEvaluationUseCase(
            repository = get(),
            applicationScope = get(qualifier = named("APPLICATION_SCOPE"))
        )
    }

    factory {
        RetryOfferSubmitUseCase(
            repository = get(),
            applicationScope = get(qualifier = named("APPLICATION_SCOPE"))
        )
    }

    factory { (params: EvaluationParams) ->
        GalvaLioAnalytics(
            tracker = get {
                ParameterListFactory.of(params)
            },
        )
    }

    // GalvaLioAnalytics reads its first parameter as EvaluationParams, so
    // ParameterListFactory.of(params) must put those params first, or resolution fails.
    viewModel { (params: EvaluationParams) ->
        GalvaLioViewModel(
            evaluationParams = params,
            overviewNavigator = get(),
            actionsUseCase = get(),
            priceUseCase = get(),
            requestTransportUseCase = get(),
            convertPiUseCase = get(),
            updateInspectionUseCase = get(),
            priceDataMapper = get(),
            analytics = get<GalvaLioAnalytics> { ParameterListFactory.of(params) },
        )
    }
}
