/*
 * Fills the application's Koin module. AppModuleDefinition registers use cases, mappers,
 * repositories and two named PublishSubjects in the root scope, and ends by including
 * eltaTorCheckModule. Each registration passes a BeanDefinition and the module to
 * DefinitionRegistrar.register. The BeanDefinition pairs a lookup type and an optional name with a
 * definition object, whose invoke builds the instance from the resolving scope; several of those
 * objects sit beside this file. Each Singleton registration also hands its returned value to
 * prepareForCreationAtStart when the module is flagged createdAtStart; the two Factory
 * registrations do not. ObservableUseCase and ExecutorTask are each registered many times, so only
 * their names tell them apart.
 */
package app.di5

import app.analytics.AnalyticsDurationCounter
import app.analytics.StockNumberRepository
import app.domain.ExecutorTask
import app.inspection.state.InspectionEventSource
import app.placeholder.EmptyPlaceholder
import di.registrar.DefinitionRegistrar
import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import di.registrar.rootQualifier
import modules.ModuleFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module as DiScope
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import io.reactivex.subjects.PublishSubject
import app.domain.ObservableUseCase
import app.inspection.state.InspectionUpdater
import app.inspection.state.InspectionDestinationMapper
import app.inspection2.StatusMapper
import app.inspection.state.InspectionCommandHandler
import app.inspection2.syncPendingValidatorDefinition
import app.sync2.SyncPendingValidator
import app.inspection.state.DestinationFlowMapper
/* not yet in the build: the classes these definitions call are not in yet
import app.factories.FactoryRegistration
import app.inspection.state.DestinationFlowMapper
import app.inspection.state.InspectionApi
import app.module.QualifierFactory
import app.qualified.QualifiedFactoryRegistration
import app.singles.SingleRegistration
import app.subject.BehaviorSubject
import inspection.results.CarInfoMapper
import inspection.results.CheckEltaTorUseCase
import inspection.results.EltaTorCarInfoFetcher
*/

object AppModules {
    /**
     * The exposed module value, built by ModuleFactory.create from AppModuleDefinition.
     * AppModuleDefinition is a function that fills a Koin Module, which is imported here as
     * DiScope.
     */
    val appModule = ModuleFactory.create(AppModuleDefinition)
}

/**
 * Declared as an object implementing (DiScope) -> Unit so it can be passed as a module body. The
 * shown definition objects it names likewise implement (Scope, ParametersHolder) -> Any.
 */
private object AppModuleDefinition : (DiScope) -> Unit {
    /**
     * Holds no state of its own: each call registers the same definitions, in the order written,
     * on whatever module is passed in.
     */
    override fun invoke(module: DiScope): Unit {
        val headerCarInfoQualifier = named("HeaderCarInfoUseCase")
        // Every registration below uses this one scope qualifier, so all of these definitions are
        // bound to the root scope rather than a narrower one.
        val rootScopeQualifier = ScopeRegistry.rootQualifier
        // First of eight ObservableUseCase registrations. Because they share the type, only the
        // HeaderCarInfoUseCase name selects this one, and a lookup must pass named() with exactly
        // that string.
        val headerCarInfoFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ObservableUseCase::class,
                qualifier = headerCarInfoQualifier,
                definition = CarEvaluationExecutorDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        // The value register returns goes to prepareForCreationAtStart only when the module's
        // createdAtStart flag is set; otherwise the singleton is built on its first lookup. The
        // same check follows each Singleton registration below.
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(headerCarInfoFactory)
        }
        val userQualifier = named("UserUseCase")
        // UserUseCase is a second ObservableUseCase singleton; it differs from the header one only
        // by its name and its definition object.
        val userFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ObservableUseCase::class,
                qualifier = userQualifier,
                definition = ExecutorSubscriberDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(userFactory)
        }
        // This qualifier must equal the one HostNavigationSubjectFactory resolves; both
        // definitions share the PublishSubject type, so only the name tells them apart.
        val hostNavigationQualifier = named("PublishSubjectHostNavigation")
        val hostNavigationSubjectFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = PublishSubject::class,
                qualifier = hostNavigationQualifier,
                definition = SubjectDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(hostNavigationSubjectFactory)
        }
        // Second PublishSubject singleton; its name must equal the one
        // UpdateInspectionSubjectFactory resolves, or the updater gets no subject.
        val updateInspectionQualifier = named("UpdateInspectionSubject")
        val updateInspectionSubjectFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = PublishSubject::class,
                qualifier = updateInspectionQualifier,
                definition = ResultSubjectDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(updateInspectionSubjectFactory)
        }
        // EmptyPlaceholder is Factory kind, so its definition runs again on each lookup. Nothing
        // from register is kept, because Factory registrations are never passed to
        // prepareForCreationAtStart here.
        DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = EmptyPlaceholder::class,
                qualifier = null,
                definition = EvaluationDataSourceDefinition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            module
        )
        // Has no qualifier, so a plain lookup of InspectionDestinationMapper by type returns this
        // singleton.
        val destinationMapperFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = InspectionDestinationMapper::class,
                qualifier = null,
                definition = CachedEvaluationDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(destinationMapperFactory)
        }
        // DispatcherFactory resolves this DestinationFlowMapper singleton when it builds the
        // FetchInspectionUseCase instance.
        val destinationFlowMapperFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = DestinationFlowMapper::class,
                qualifier = null,
                definition = RemoteEvaluationDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(destinationFlowMapperFactory)
        }
        // One InspectionCommandHandler serves five definition objects: ExecutorWorkerFactory,
        // ExecutorQueueFactory, ExecutorRetryFactory, ExecutorBackoffFactory and
        // TimelineDispatcherFactory. All five receive the same instance.
        val commandHandlerFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = InspectionCommandHandler::class,
                qualifier = null,
                definition = EvaluationRouterDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(commandHandlerFactory)
        }
        // SyncMessageRepository's pending-pictures check (and di10's SyncStatusController) take the validator
        // that app.inspection2's syncPendingValidatorDefinition builds; no other module registers it.
        val syncPendingValidatorFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = SyncPendingValidator::class,
                qualifier = null,
                definition = syncPendingValidatorDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(syncPendingValidatorFactory)
        }
        // HostNavigationSubjectFactory builds this source around the PublishSubjectHostNavigation
        // subject. ExecutorSubscriptionFactory and ExecutorUpdateFactory both resolve it, so
        // SubscribeNavUseCase and UpdateNavUseCase share the one source.
        val eventSourceFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = InspectionEventSource::class,
                qualifier = null,
                definition = HostNavigationSubjectFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(eventSourceFactory)
        }
        // UpdateInspectionSubjectFactory builds the InspectionUpdater by wrapping the
        // PublishSubject named UpdateInspectionSubject, which is registered above.
        val updaterFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = InspectionUpdater::class,
                qualifier = null,
                definition = UpdateInspectionSubjectFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(updaterFactory)
        }
        // DispatcherFactory builds this use case from an Executor and the DestinationFlowMapper
        // singleton. An Executor must be resolvable in the scope when the first lookup happens, or
        // Koin's get throws.
        val fetchInspectionQualifier = named("FetchInspectionUseCase")
        val fetchInspectionFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ObservableUseCase::class,
                qualifier = fetchInspectionQualifier,
                definition = DispatcherFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(fetchInspectionFactory)
        }
        // Registers the factory and hands back the qualifier for the next definition
        DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = StatusMapper::class,
                qualifier = null,
                definition = MessageSyncFactory,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            module
        )
        // TimelineDispatcherFactory builds the SyncMessageUseCase instance as a
        // SyncMessageUpdateUseCase, using an Executor and the shared command handler.
        val syncMessageQualifier = named("SyncMessageUseCase")
        val syncMessageFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ObservableUseCase::class,
                qualifier = syncMessageQualifier,
                definition = TimelineDispatcherFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(syncMessageFactory)
        }
        // First of four ExecutorTask singletons, which are told apart only by name.
        // SyncRestartUseCase resolves to the SyncTaskExecutor that ExecutorWorkerFactory builds.
        val syncRestartQualifier = named("SyncRestartUseCase")
        val syncRestartFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ExecutorTask::class,
                qualifier = syncRestartQualifier,
                definition = ExecutorWorkerFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(syncRestartFactory)
        }
        // SyncCancelRestartUseCase resolves to the RepositoryWriteTask from ExecutorQueueFactory,
        // which gets the same InspectionCommandHandler as the restart task above.
        val syncCancelRestartQualifier = named("SyncCancelRestartUseCase")
        val syncCancelRestartFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ExecutorTask::class,
                qualifier = syncCancelRestartQualifier,
                definition = ExecutorQueueFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(syncCancelRestartFactory)
        }
        // For ImageUploadFailMessageUseCase, ExecutorRetryFactory builds a SyncMessageLoadUseCase
        // on the shared command handler.
        val imageUploadFailQualifier = named("ImageUploadFailMessageUseCase")
        val imageUploadFailFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ObservableUseCase::class,
                qualifier = imageUploadFailQualifier,
                definition = ExecutorRetryFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(imageUploadFailFactory)
        }
        // The name must be requested exactly as written, including its trailing Pi.
        // ExecutorBackoffFactory builds the SyncMessageSendUseCase behind it.
        val fileUploadFailQualifier = named("FileUploadFailMessageUseCasePi")
        val fileUploadFailFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ObservableUseCase::class,
                qualifier = fileUploadFailQualifier,
                definition = ExecutorBackoffFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(fileUploadFailFactory)
        }
        // ExecutorSubscriptionFactory builds SubscribeNavUseCase as an ObservePublishUseCase,
        // which receives the shared InspectionEventSource.
        val subscribeNavQualifier = named("SubscribeNavUseCase")
        val subscribeNavFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ObservableUseCase::class,
                qualifier = subscribeNavQualifier,
                definition = ExecutorSubscriptionFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(subscribeNavFactory)
        }
        // ExecutorUpdateFactory builds UpdateNavUseCase, an ExecutorTask, as a PublishSyncUseCase.
        // It uses the same InspectionEventSource as SubscribeNavUseCase, so both go through the
        // PublishSubjectHostNavigation subject.
        val updateNavQualifier = named("UpdateNavUseCase")
        val updateNavFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ExecutorTask::class,
                qualifier = updateNavQualifier,
                definition = ExecutorUpdateFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(updateNavFactory)
        }
        // This is the eighth ObservableUseCase name; it must not repeat any of the other seven,
        // since the type is shared.
        val updateInspectionSubscribeQualifier = named("UpdateInspectionSubscribeUseCase")
        val updateInspectionSubscribeFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ObservableUseCase::class,
                qualifier = updateInspectionSubscribeQualifier,
                definition = ExecutorRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(updateInspectionSubscribeFactory)
        }
        // This is the fourth ExecutorTask name; like the others, it is the only thing that
        // distinguishes this registration from its siblings of the same type.
        val sendUpdateInspectionQualifier = named("SendUpdateInspectionUseCase")
        val sendUpdateInspectionFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = ExecutorTask::class,
                qualifier = sendUpdateInspectionQualifier,
                definition = ExecutorGatewayDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(sendUpdateInspectionFactory)
        }
        // StockNumberRepository here and AnalyticsDurationCounter next are unqualified singletons,
        // so each is found by type alone.
        val stockNumberFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = StockNumberRepository::class,
                qualifier = null,
                definition = VehicleServiceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(stockNumberFactory)
        }
        val durationCounterFactory = DefinitionRegistrar.register(
            BeanDefinition(
                scopeQualifier = rootScopeQualifier,
                primaryType = AnalyticsDurationCounter::class,
                qualifier = null,
                definition = VehicleEvaluationDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(durationCounterFactory)
        }
        /* not yet in the build: the classes these definitions call are not in yet
        val carInfoMapperFactory = SingleRegistration.register(
            BeanDefinition(
                rootQualifier = rootScopeQualifier,
                typeInstance = CarInfoMapper::class,
                qualifier = null,
                dispatcher = EvaluationPipelineDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(carInfoMapperFactory)
        }
        val carInfoFetcherFactory = SingleRegistration.register(
            BeanDefinition(
                rootQualifier = rootScopeQualifier,
                typeInstance = EltaTorCarInfoFetcher::class,
                qualifier = null,
                dispatcher = EvaluationControllerDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(carInfoFetcherFactory)
        }
        val inspectionApiFactory = SingleRegistration.register(
            BeanDefinition(
                rootQualifier = rootScopeQualifier,
                typeInstance = InspectionApi::class,
                qualifier = null,
                dispatcher = EvaluationHandlerDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            module
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(inspectionApiFactory)
        }
        // Factory kind: each lookup builds a fresh CheckEltaTorUseCase, and it is never
        // created at start.
        FactoryRegistration.register(
            BeanDefinition(
                rootQualifier = rootScopeQualifier,
                typeInstance = CheckEltaTorUseCase::class,
                qualifier = null,
                dispatcher = EvaluationFactoryDefinition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            module,
            module,
            "module",
            "factory"
        )
        */
        // the definitions above, registered through the definition objects that stand beside them
        module.includes(eltaTorCheckModule)
    }
}
