package app.di5

import app.inspection.state.InspectionApi
import inspection.results.CarInfoMapper
import inspection.results.CheckEltaTorUseCase
import inspection.results.EltaTorCarInfoFetcher
import org.koin.dsl.module

/**
 * The duplicate-VIN (EltaTor) check's definitions that AppModules.kt registers in a block written with
 * registration calls that stand nowhere (SingleRegistration, FactoryRegistration), through the definitions that
 * stand beside it: the car-info mapper, the duplicate search's car-info fetcher, the inspection API
 * (ApolloFeatureRepository, the one InspectionApi that app.evaluation4.CheckEltaTorUseCase and InspectionDialogs
 * take) and the check's use case (the mapper's DateParser is app/di/modules4's evaluation module's). AppModules'
 * module includes it.
 */
internal val eltaTorCheckModule = module {
    single<CarInfoMapper>(definition = EvaluationPipelineDefinition)
    single<EltaTorCarInfoFetcher>(definition = EvaluationControllerDefinition)
    single<InspectionApi>(definition = EvaluationHandlerDefinition)
    factory<CheckEltaTorUseCase>(definition = EvaluationFactoryDefinition)
}
