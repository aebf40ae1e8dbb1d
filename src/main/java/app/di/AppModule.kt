/*
 * Registers the car-info mappers, the car-info repository and two car-info use cases as Koin
 * singletons. Each binding is handed one of the factory lambdas. Koin calls that lambda the first
 * time the type is requested and then shares the one instance.
 */
package app.di

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import car.info.CarInfoRepository
import carinfo2.CarInfoMapper
import carinfo2.DriveTypeMapper
import carinfo2.FuelTypeMapper
import carinfo2.GearBoxMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val AppModule: Module = module {
		single<CarInfoMapper>(
			definition = AdditionalInfoSetupFactoryModule
		)
		single<GearBoxMapper>(
			definition = DefaultFactoryModule
		)
		single<FuelTypeMapper>(
			definition = FuelTypeMapperDefinition
		)
		single<DriveTypeMapper>(
			definition = DriveTypeMapperDefinition
		)
		single<CarInfoRepository>(
			definition = CarInfoRepositoryDefinition
		)
		// The binding has a string qualifier. A lookup resolves it only with
		// named("UpdateCreateCarInfoUseCase") and the star-projected ExecutorTask type.
		single<ExecutorTask<*>>(qualifier = named("UpdateCreateCarInfoUseCase"),
			definition = UpdateCreateCarInfoDefinition
		)
		// The GetCarInfoUseCase built by ExecutorUseCaseDefinition is exposed here only as
		// ObservableUseCase<*, *> under its qualifier.
		single<ObservableUseCase<*, *>>(qualifier = named("FetchCreateCarInfoUseCase"),
			definition = ExecutorUseCaseDefinition
		)
}
