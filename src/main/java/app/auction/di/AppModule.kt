/*
 * Declares the Koin module that registers each listed type as a singleton, wiring constructor
 * arguments by resolving their types from the same container. Two ObservableUseCase bindings share
 * a type and are told apart only by their qualifier names, and the ParamSuspendProducer binding is
 * also named.
 */
package app.auction.di

import actions.ActionProvider
import carinfo.CarInfoLoadedHandler
import checkout.CarSummaryFactory
import domain.GetVinFactory
import app.domain.ObservableUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module
import summary2.ApolloClientHolder
import summary2.BodyTypeSummaryFormatter
import summary.BuildYearFactory
import summary.CarDetailFactory
import summary.CarIdState
import summary2.CountrySummaryFormatter
import summary.FeedbackActionHandler
import summary2.InspectionTypeMapper
import summary2.MapperSummaryFormatter
import summary2.ValueSummaryFormatter
import summary2.VehicleImageMapper
import app.usecase.ParamSuspendProducer

val appModule = module {
        single<ObservableUseCase>(named("SummaryUseCase")) { SummaryUseCase() }
        // The inner get must use the exact "SummaryUseCase" qualifier, since an unqualified get
        // would match neither named ObservableUseCase binding.
        single<ObservableUseCase>(named("RoutingSubscribeSummaryUseCase")) { RoutingSubscribeSummaryUseCase(get(named("SummaryUseCase"))) }
        single { ApolloClientHolder(get()) }
        single { InspectionTypeMapper() }
        single { CountrySummaryFormatter(get(), get(), get(), get()) }
        single { BodyTypeSummaryFormatter(get(), get(), get()) }
        single { VehicleImageMapper() }
        single { MapperSummaryFormatter(get(), get(), get()) }
        single { ValueSummaryFormatter(get(), get()) }
        single { CarSummaryFactory(get(), get(), get(), get(), get(), get(), get()) }
        single { BuildYearFactory(get(), get(),) }
        single { CarIdState(get()) }
        single { CarDetailFactory(get()) }
        single { FeedbackActionHandler(get()) }
        single { CarInfoLoadedHandler(get(), get(), get(), get(), get()) }
        single { GetVinFactory(get(), get(), get()) }
        single { ActionProvider(get(), get(), get(), get(), get(), get()) }
        // Callers must request ParamSuspendProducer with this name, and they receive
        // CameraStateNames only through that interface type.
        single<ParamSuspendProducer>(named("VolvoJaldeBexUseCase")) { CameraStateNames(get()) }
}
