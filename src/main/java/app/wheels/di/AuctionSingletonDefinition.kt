/*
 * Declares a Koin module that binds the wheels data, source, provider and use-case classes, each
 * built from dependencies the container resolves by type. The module must be loaded into Koin
 * before these types are requested, and the two ObservableUseCase bindings are told apart only by
 * their string qualifiers.
 */
@file:JvmName("AuctionSingletonDefinition")

package app.wheels.di

import org.koin.core.qualifier.named
import org.koin.dsl.module
import wheelscontract.WheelsRequestFactory
import wheelscontract.WheelsResponseParser
import wheelsdata.WheelsApiClient
import wheelsdata.WheelsRepository
import wheelsdata.WheelsStore
import wheelsprovider.WheelsPiProvider
import wheelssource.WheelsLocalSource
import wheelssource.WheelsRemoteSource
import wheelsusecase.WheelsExecutorStore
import wheelsusecase.WheelsExecutorSync
import wheelsusecase.WheelsValidator

val wheelsModule = module {


    // Each get(null, null) passes no qualifier and no parameters, so Koin chooses the binding from
    // the constructor parameter's type.
    single<WheelsRequestFactory> { WheelsRepository(get(null, null), get(null, null)) }
    single<WheelsResponseParser> { WheelsStore(get(null, null), get(null, null)) }
    single { WheelsApiClient(get(null, null)) }
    single { WheelsRemoteSource() }
    single { WheelsLocalSource() }


    // factory builds a new provider on every request, while single keeps one instance created on
    // first use.
    factory {
        WheelsPiProvider(get(null, null))
    }

    val wheelsGetUseCaseQualifier = named("WHEELS_GET_USE_CASE_PI")
    single<ObservableUseCase>(wheelsGetUseCaseQualifier) {
        WheelsExecutorStore(get(null, null), get(null, null))
    }


    val wheelsStoreUseCaseQualifier = named("WHEELS_STORE_USE_CASE_PI")
    single<ExecutorTask>(wheelsStoreUseCaseQualifier) {
        WheelsExecutorSync(get(null, null), get(null, null))
    }

    val wheelsValidateUseCaseQualifier = named("WHEELS_VALIDATE_USE_CASE_PI")
    // This binding shares the ObservableUseCase type with the get use case above, so callers must
    // pass this qualifier to receive the validator.
    single<ObservableUseCase>(wheelsValidateUseCaseQualifier) {
        WheelsValidator(
            get(null, null), get(null, null)
        )
    }
}
