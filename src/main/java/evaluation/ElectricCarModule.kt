package evaluation

import app.electriccar.ElectricCarFormHelper
import app.electriccar.ElectricCarLoader
import app.electriccar.ElectricCarRepositoryImpl
import app.electriccar.GetElectricCarFieldsUseCase
import app.electriccar.SaveElectricCarHandler
import app.electriccar.ValidateFieldsUseCase
import app.usecase.ParamSuspendProducer
import app.usecase.UseCase
import electriccar2.ElectricCarItem
import electriccar2.ElectricCarRepository
import electriccar2.ElectricCarSaveParams
import org.koin.core.qualifier.named
import org.koin.dsl.module
import usecase.LoadUseCase

/**
 * The electric car page's data: its repository over the local database and the load, save and validation use cases
 * under the names the page's view model factory asks for (app/di/ElectricCarModule.kt is the same module written
 * through Koin's internal registry, under other keys and definition names, and stays out).
 */
val electricCarModule = module {
    single { ElectricCarLoader(get()) }
    single { ElectricCarFormHelper(get()) }
    single<ElectricCarRepository> { ElectricCarRepositoryImpl(get(), get(), get()) }
    single<LoadUseCase>(named("ElectricCarUseCase")) { GetElectricCarFieldsUseCase(get()) }
    single<UseCase<ElectricCarSaveParams>>(named("ElectricCarSaverUseCase")) {
        SaveElectricCarHandler(get(), get(named("APPLICATION_SCOPE")))
    }
    single<ParamSuspendProducer<List<ElectricCarItem>, List<ElectricCarItem>>>(named("ElectricCarValidationUseCase")) {
        ValidateFieldsUseCase(get(), get(named("APPLICATION_SCOPE")))
    }
}
