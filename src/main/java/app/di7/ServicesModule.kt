package app.di7

import app.appointments.repository.AppointmentDefaults
import app.evaluation2.SubmitPiUseCase
import inspection.items.CarDetailReader
import inspection.items.ListStore
import inspection.items.RecordWriter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import overview2.OverviewTracker
import overviewscreen.OverviewViewModel
import app.report.action.ItemRef
import app.util3.CountdownTimer
import app.util3.EvaluationParams

val servicesModule =
    module {

        // Single, so every consumer shares one reader instance for the app's lifetime.
        single<CarDetailReader> {
            CarDataSource(carService = get())
        }

        single<RecordWriter> {
            CarDataRepository(get())
        }

        // Factory, so each injection gets its own fresh cache rather than shared state.
        factory<ListStore> {
            ListCache()
        }

        factory<AppointmentDefaults> {
            AppointmentDefaultsImpl(get())
        }

        factory<SubmitPiUseCase> {
            SessionUseCase(recordWriter = get())
        }

        factory<OverviewTracker> {
            OverviewInteractor(
                recordWriter = get(),
            )
        }

        factory<CountdownTimer> {
            CountdownInteractor(
                sendBidUseCase = get(),
            )
        }

        // Two parameters, in this order, must be supplied by the caller; the first is forwarded to
        // the interactor.
        viewModel { (evaluationParamsParams: EvaluationParams, itemRefParams: ItemRef) ->
            OverviewViewModel(
                evaluationParamsParams = evaluationParamsParams,
                itemRefParams = itemRefParams,
                overviewEventHolder = get(),
                actionsUseCase = get(),
                submitOfferUseCase = get(),
                pageCache = get(),
                overviewInteractor = get { parametersOf(evaluationParamsParams) },
                countdownInteractor = get(),
            )
        }
    }
