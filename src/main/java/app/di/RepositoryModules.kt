/*
 * Declares the Koin module that binds repository, source and state types plus the inspection
 * submit use cases as singletons, each built by its own definition object. Several bindings share
 * one type and differ only by a named qualifier, so callers must ask with that same qualifier.
 * Nothing here is built until the module is loaded into a Koin application.
 */
package app.di

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.lorlabex.CountryRepository
import app.lorlabex.DalteNixPlaceholder
import app.lorlabex.DalteNixSelectionState
import app.lorlabex.PairToBranchMapper
import app.lorlabex.VinRepositories
import inspection.usecase.SubmitEcodeService
import org.koin.core.qualifier.named
import org.koin.dsl.module
import vin.inspection.BodyTypesSource
import vin.inspection.BuiltDatesSource
import vin.inspection.InspectionMarker
import vin.inspection.MainTypeDetailsSource
import vin.inspection.MainTypeSubsSource
import vin.inspection.MainTypesSource
import vin.inspection.EvreVoStore
import vin.inspection.ManufacturersSource
import vin.inspection.SubmitEcodeUseCase

object RepositoryModules {
    /**
     * The module value is built once, when RepositoryModules is first touched; each single then
     * yields one instance per Koin container, created on its first lookup.
     */
    val repositoryModule = module {
        single<CountryRepository>(definition = CountryRepositoryDefinition)
        single<ManufacturersSource>(definition = ManufacturersSourceDefinition)
        single<MainTypesSource>(definition = RepositoryBindingDefinition)
        single<InspectionMarker>(definition = RepositoryDefinition)
        single<BuiltDatesSource>(definition = ServiceDefinitionB)
        single<BodyTypesSource>(definition = ManagerDefinition)
        single<MainTypeDetailsSource>(definition = SyncCoordinatorDefinition)
        single<MainTypeSubsSource>(definition = CacheCoordinatorDefinition)
        single<VinRepositories>(definition = SessionManagerDefinition)
        single<PairToBranchMapper>(definition = EmptyUseCaseFactoryModule)
        single<DalteNixPlaceholder>(definition = EmptyHandlerFactoryModule)
        single<DalteNixSelectionState>(definition = NavStateDefinition)
        single<EvreVoStore>(definition = EvreVoStoreDefinition)

        // inspection use case
        single<SubmitEcodeService>(definition = SubmitEcodeServiceDefinition)
        // Koin keys definitions by type and qualifier, so these names keep the two
        // SubmitEcodeUseCase bindings apart, and a caller gets either one only by passing the
        // matching name.
        single<SubmitEcodeUseCase>(named("SubmitEcodeRepositoryImpl"),
            definition = SubmitEcodeRepositoryImplDefinition
        )

        single<SubmitEcodeUseCase>(named("SubmitPIEcodeRepositoryImpl"),
            definition = ServiceDefinition
        )

        // With a star-projected type, all three ObservableUseCase bindings below share one class
        // key, and type arguments are not checked at lookup; only the qualifier decides which use
        // case a caller receives.
        single<ObservableUseCase<*, *>>(named("EvreVoUseCase"),
            definition = ExecutorGatewayDefinition
        )

        // Injection sites must pass this exact qualifier string, character for character, or the
        // lookup finds no definition.
        single<ObservableUseCase<*, *>>(named("SumbitEcodeUseCase"),
            definition = SubmitEcodeRepositoryDefinition
        )

        single<ObservableUseCase<*, *>>(named("SubmitFullEvaluationEcodeUseCase"),
            definition = SubmitPIEcodeRepositoryDefinition
        )

        // Bound under ExecutorTask<*> with a qualifier, so it resolves only when both that type
        // and this name are requested.
        single<ExecutorTask<*>>(named("ResetStepsUseCase"),
            definition = ResetStepsUseCaseDefinition
        )
    }
}
