package app.di7

import app.evaluation2.EvaluateUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.graphql.ParameterListFactory
import app.report.price.PriceFormatHelper
import app.trade.ui.EditPiAnalyticsHolder
import app.trade.ui.PiGivenViewModel
import app.util3.EvaluationParams
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val dataModule2 = module {

    // One shared instance per Koin container; both collaborators are resolved once, on first
    // request.
    single { PriceFormatHelper(priceFormatter = get(), languageProvider = get()) }

    // A new instance on each request, but the scope it receives is the named "APPLICATION_SCOPE"
    // binding, not a per-instance one.
    factory {
        RetryOfferSubmitUseCase(
            repository = get(),
            applicationScope = get(qualifier = named("APPLICATION_SCOPE"))
        )
    }

    factoryOf(::EvaluateUseCase)

    // Callers must pass EvaluationParams; the tracker is resolved with the parameter list built
    // from them.
    factory { (params: EvaluationParams) ->
        EditPiAnalyticsHolder(
            editPiAnalytics = get { ParameterListFactory.of(params) },
        )
    }

    /* left out: this definition names arguments that app.trade.ui.PiGivenViewModel has not (app.di7.StatusScreensModule registers it by ViewModelFactory2):
    // Each PiGivenViewModel gets its own analytics tracker, built from the same params it
    // receives.
    viewModel { (params: EvaluationParams) ->
        PiGivenViewModel(
            params = params,
            widgetRefreshEvents = get(),
            URLRouter = get(),
            buyerPreviewDataUseCase = get(),
            offerStatusUseCase = get(),
            patchAppOfferUseCase = get(),
            resubmitOfferUseCase = get(),
            patchDropOfferUseCase = get(),
            OfferSubmitService = get(),

            cityPrefsUseCase = get(),
            profitAmount = get(),
            editPricesAnalyticsTracker = get { ParameterListFactory.of(params) }
        )
    }
    */
}
