package wheelsdata

import api.WheelsConfirmParams
import api.WheelsDataState
import api.WheelsGetParams
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module
import wheelsanalytics.WheelsPiProvider
import wheelssource.WheelsLocalSource
import wheelsusecase.WheelsExecutorStore
import wheelsusecase.WheelsExecutorSync
import wheelsusecase.WheelsValidator

/** The price-indicator wheels page's data: its store, tracker and the use cases its view model asks for by name. */
val scopedModule = module {
    single { WheelsLocalSource() }
    factory { WheelsPiProvider(get()) }
    single<ObservableUseCase<WheelsGetParams, WheelsDataState>>(named("WHEELS_GET_USE_CASE_PI")) {
        WheelsExecutorStore(get(), get())
    }
    single<ExecutorTask<WheelsConfirmParams>>(named("WHEELS_STORE_USE_CASE_PI")) {
        WheelsExecutorSync(get(), get())
    }
    single<ObservableUseCase<WheelsConfirmParams, WheelsDataState>>(named("WHEELS_VALIDATE_USE_CASE_PI")) {
        WheelsValidator(get())
    }
}
