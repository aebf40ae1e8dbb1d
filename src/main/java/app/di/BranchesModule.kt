package app.di

import app.branch3.BranchDomainToEntityMapper
import app.branch3.NoOpListMapper
import app.branch3.SaveUserBranchUseCase
import app.branch3.StubMapper
import app.branch3.UserRepository
import app.domain.ApolloFlowables
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import branch.BranchRepository
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavRepository
import modules.ModuleFactory
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import org.koin.core.module.Module
import di.registrar.DefinitionRegistrar
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

/**
 * All bindings are root-scoped singletons; several share ObservableUseCase as their type, so only
 * qualifiers tell them apart.
 */
val branchesModule: Module = ModuleFactory.create {
    // Callers inject this use case by the name BranchesUseCase; the string must match at every
    // injection site.
    val branchesQualifier = named("BranchesUseCase")
    val rootQualifier = ScopeRegistry.rootQualifier
    val branchesFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ObservableUseCase::class, branchesQualifier, InspectionBranchesDefinition, Kind.Singleton, emptyList()),
        this
    )
    // Singletons flagged for eager creation are built when the module is loaded
    if (createdAtStart) {
        prepareForCreationAtStart(branchesFactory)
    }
    // Qualified so BranchRepository lookups must name InspectionBranchesRepository; an unqualified
    // request will not match this definition.
    val branchRepositoryQualifier = named("InspectionBranchesRepository")
    val branchRepositoryFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, BranchRepository::class, branchRepositoryQualifier, ScopeDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(branchRepositoryFactory)
    }
    val branchMapperFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, BranchDomainToEntityMapper::class, null, EmptyDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(branchMapperFactory)
    }
    // ApolloFlowables is registered here only under this name, so consumers asking for it without
    // the qualifier will not find this binding.
    val apolloCreatorQualifier = named("BranchesApolloCreator")
    val apolloCreatorFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ApolloFlowables::class, apolloCreatorQualifier, DefaultStoreDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(apolloCreatorFactory)
    }
    val listMapperFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, NoOpListMapper::class, null, NoOpListMapperDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(listMapperFactory)
    }
    val stubMapperFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, StubMapper::class, null, StubMapperDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(stubMapperFactory)
    }
    val userRepositoryFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, UserRepository::class, null, UserRepositoryDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(userRepositoryFactory)
    }
    // UserGetUseCase, UserSaveUseCase and StartInspectionNavSubscribe all bind ObservableUseCase,
    // so each qualifier must stay unique within the module.
    val userGetQualifier = named("UserGetUseCase")
    val userGetFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ObservableUseCase::class, userGetQualifier, UserGetUseCaseDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(userGetFactory)
    }
    val userSaveQualifier = named("UserSaveUseCase")
    // Built inline from the Executor and the UserRepository singleton; both must be resolvable
    // when this singleton is first created.
    val userSaveFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ObservableUseCase::class, userSaveQualifier, {
            SaveUserBranchUseCase(
                backgroundExecutor = get<java.util.concurrent.Executor>(),
                userRepository = get<UserRepository>()
            )
        }, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(userSaveFactory)
    }
    val navSubscribeQualifier = named("StartInspectionNavSubscribe")
    val navSubscribeFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ObservableUseCase::class, navSubscribeQualifier, StartInspectionNavSubscribeDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(navSubscribeFactory)
    }
    val navRepositoryFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, StartInspectionNavRepository::class, null, StartInspectionNavRepositoryDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(navRepositoryFactory)
    }
    // ExecutorTask is bound only under this name; lookups must pass StartInspectionNavSend.
    val navSendQualifier = named("StartInspectionNavSend")
    val navSendFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ExecutorTask::class, navSendQualifier, StartInspectionNavSendDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(navSendFactory)
    }
}
