package app.di7

import app.evaluation2.ResubmitOfferUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.evaluation2.TransportInfoUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import priceindicator.OverviewViewModel
import app.priceindicator.overview.PriceAnalyticsHolder
import app.report.price.PriceFormatHelper
import app.util3.EvaluationParams

val repositoriesModule =
    module {

        // Also declared in priceFormatHelperDefinition; both build from the same two dependencies.
        single<PriceFormatHelper> {
            PriceFormatHelper(
                connectivityChecker = get(),
                languageRepository = get(),
            )
        }

        /* left out of the build: CreateVehicleUseCase and VehicleSelector stand nowhere (TransportInfoUseCase takes a
           repository and a date formatter, ResubmitOfferUseCase a store and the application scope); AppModule binds both types:
        factory<TransportInfoUseCase> {
            CreateVehicleUseCase(
                createTransportUseCase = get(),
                transportFormatter = get(),
                dateFormatter = get(),
            )
        }

        factory<ResubmitOfferUseCase> {
            VehicleSelector(
                selectVehicleUseCase = get(),
                vehicleRepository = get(),
            )
        }
        */

        // Factory, yet work is handed the application scope, so launched jobs can outlive the view
        // model that asked for it.
        factory<RetryOfferSubmitUseCase> {
            RetryOfferSubmitUseCase(
                bidStore = get(),
                appScope = get(qualifier = named("APPLICATION_SCOPE")),
            )
        }

        // Needs the evaluation parameters at resolution time and passes them on to the tracker it
        // wraps.
        factory<PriceAnalyticsHolder> { (evaluationParamsParams: EvaluationParams) ->
            PriceAnalyticsHolder(
                editTracker = get { parametersOf(evaluationParamsParams) },
            )
        }

        // Callers must supply the evaluation parameters; all other arguments come from the graph.
        viewModel { (evaluationParamsParams: EvaluationParams) ->
            OverviewViewModel(
                evaluationParamsParams = evaluationParamsParams,
                overviewEventHolder = get(),
                actionsUseCase = get(),
                createVehicleUseCase = get(),
                vehicleSelector = get(),
                bidSelector = get(),
                priceFormatHelper = get(),
                priceAnalyticsHolder = get { parametersOf(evaluationParamsParams) },
            )
        }
    }
