package app.di10

import app.carinfo.jw.CarInfoModule
import app.verification.VerificationDataSource
import org.koin.dsl.module

/**
 * The car-info repository that executorTpRf's LoadCarInfoUseCase and yvModule's SaveCarInfoTask take as their
 * VerificationDataSource, with the data mapper it is built from, through the definitions that stand beside it
 * (InspectionModules.kt, which also registers them, is another rendering and stays out).
 */
internal val carInfoRepositoryModule = module {
    single<VerificationDataSource>(definition = CarInfoModuleRepositorySingleDefinition)
    single<CarInfoModule>(definition = CarInfoModuleSingleDefinition)
}
