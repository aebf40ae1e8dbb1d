/*
 * Registers Koin singletons for car detail and filter data, plus two car-detail use cases bound
 * under string qualifiers. Each constructor argument is resolved by get() from the loaded modules,
 * so every required type must be declared somewhere.
 */
package di

import app.cardetail.CarDetailRepositoryImpl
import app.cardetail.GetCarDetailUseCase
import app.cardetail.SaveCarDetailUseCase
import app.carinfo2.CarInfoRepository
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import filterapi.FilterApi
import filterdata.FilterCache
import filterdata.FilterRepositoryImpl
import filterdata.FilterSettings
import filterdata.FilterStore
import filtermapping.FilterMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module

val overviewModule = module {

    single<CarInfoRepository> { CarDetailRepositoryImpl(get(), get(), get()) }

    single { FilterMapper(get()) }
    single { FilterApi(get()) }

    single { FilterSettings() }
    single { FilterStore() }
    single { FilterCache() }
    single { FilterRepositoryImpl(get(), get(), get(), get()) }


    // Consumers must inject this with the identical qualifier name, and they see only the
    // ExecutorTask<*> type.
    single<ExecutorTask<*>>(named("OverviewUpdatePICarInfoUseCase")) {
        SaveCarDetailUseCase(get(), get())
    }

    single<ObservableUseCase<*, *>>(named("OverviewFetchPICarInfoUseCase")) {
        GetCarDetailUseCase(get(), get())
    }

}
