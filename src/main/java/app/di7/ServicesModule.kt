/*
 * Koin module binding the data, tracking and timer dependencies of the overview screen and its
 * OverviewViewModel. Two bindings are singletons; the rest are factories that build a new instance
 * on every lookup. Several bindings delegate to shared factory functions, passing on the current
 * Koin scope and the lookup parameters.
 */
package app.di7

import app.appointments.repository.AppointmentDefaults
import app.appointments.repository.GraphqlPriceApi
import app.appointments.repository.StatusNavigator
import app.evaluation2.SubmitPiUseCase
import inspection.items.CarDetailReader
import inspection.items.ListStore
import inspection.items.RecordWriter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import overview2.OverviewTracker
import overview2.OverviewViewModel
import app.report.action.ItemRef
import app.util3.CountdownTimer
import app.util3.EvaluationParams

val servicesModule =
    module {

        single<CarDetailReader> {
            // As a single, this is built once on first lookup, so later lookups' parameters are
            // not used.
            localSourceFactory(this, it)
        }

        single<RecordWriter> {
            GraphqlPriceApi(get())
        }

        factory<ListStore> {
            StatusNavigator()
        }

        factory<AppointmentDefaults> {
            simpleFactory(this, it)
        }

        factory<SubmitPiUseCase> {
            sessionUseCaseFactory(this, it)
        }

        factory<OverviewTracker> {
            storeFactory(
                this, it,
            )
        }

        factory<CountdownTimer> {
            CoreFactory(
                this, it,
            )
        }

        // Callers must supply EvaluationParams then ItemRef, in that order; EvaluationParams is
        // forwarded so analytics is built for the same evaluation.
        viewModel { (evaluationParamsParams: EvaluationParams, itemRefParams: ItemRef) ->
            OverviewViewModel(
                evaluationParams = evaluationParamsParams,
                itemId = itemRefParams,
                overviewNavigator = get(),
                actionsUseCase = get(),
                submitPiUseCase = get(),
                itemsNavigator = get(),
                analytics = get { parametersOf(evaluationParamsParams) },
                countdownTimer = get(),
            )
        }
    }
