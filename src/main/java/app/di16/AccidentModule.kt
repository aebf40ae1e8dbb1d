/*
 * Registers accident bindings in Koin: one shared repository instance, plus handler and use-case
 * objects built fresh on each request.
 */
package app.di16

import accident2.AccidentRepository
import app.accident3.AccidentRepositoryImpl
import app.accident3.GetAccidentStatusUseCase
import app.accident3.SaveAccidentUseCase
import app.accident3.UpdateAccidentUseCase
import app.auction.AuctionRunningHandler
import app.usecase.ParamSuspendProducer
import app.usecase.UseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

val accidentModule = module {
    factory { AuctionRunningHandler() }

    single<AccidentRepository> { AccidentRepositoryImpl(get(), get()) }

    factory<ParamSuspendProducer<Any, String>>(qualifier = named("GET_ACCIDENT_USE_CASE")) {
        GetAccidentStatusUseCase(get())
    }
    // The SAVE_ACCIDENT_USE_CASE qualifier yields an UpdateAccidentUseCase, so lookups must use
    // this exact string.
    factory<UseCase<Any, String>>(qualifier = named("SAVE_ACCIDENT_USE_CASE")) {
        UpdateAccidentUseCase(get())
    }
    // The CONFIRM_ACCIDENT_USE_CASE qualifier yields a SaveAccidentUseCase.
    factory<UseCase<*, *>>(qualifier = named("CONFIRM_ACCIDENT_USE_CASE")) {
        SaveAccidentUseCase(get())
    }
}
