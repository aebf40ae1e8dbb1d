package app.inspection.ui

import accident2.Accident
import accident2.AccidentRepository
import accident2.SaveAccidentsParams
import app.accident3.AccidentRepositoryImpl
import app.accident3.GetAccidentStatusUseCase
import app.accident3.SaveAccidentUseCase
import app.accident3.UpdateAccidentUseCase
import app.usecase.ParamSuspendProducer
import app.usecase.UseCase
import app.util3.EvaluationParams
import org.koin.core.qualifier.named
import org.koin.dsl.module
import presentation.CollectEventsCoroutine

/**
 * The price-indicator accident page's data (AccidentFragment.accidentModule loads it): the stored accident and the
 * named use cases its view model takes, as app.di16's accidentModule names them (that file stays out: its declared
 * use-case types are not the classes' own), and the mapper between the page's answers and the stored accident.
 */
val featureAccidentModule = module {
    single<AccidentRepository> { AccidentRepositoryImpl(get(), get()) }

    factory<ParamSuspendProducer<EvaluationParams, Accident>>(named("GET_ACCIDENT_USE_CASE")) {
        GetAccidentStatusUseCase(get())
    }
    factory<UseCase<SaveAccidentsParams>>(named("SAVE_ACCIDENT_USE_CASE")) { UpdateAccidentUseCase(get()) }
    factory<UseCase<SaveAccidentsParams>>(named("CONFIRM_ACCIDENT_USE_CASE")) { SaveAccidentUseCase(get()) }

    factory { CollectEventsCoroutine() }
}
