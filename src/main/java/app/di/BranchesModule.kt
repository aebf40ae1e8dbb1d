/*
 * Declares branch, user and start-inspection bindings as one module. Every definition goes through
 * the same two steps. First, DefinitionRegistrar.register adds a root-scoped singleton
 * BeanDefinition with no secondary types to this module and returns its factory. Then, only when
 * the module's createdAtStart flag is set, that factory is queued for eager creation. Several
 * definitions share a bound class and are told apart only by a named qualifier, while the
 * unqualified ones are looked up by class alone.
 */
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
import dsl.ModuleFactory
import dsl.QualifierFactory
import app.di.scope.ScopeRegistry
import module.Module
import registration.DefinitionRegistrar
import definition.BeanDefinition
import definition.Kind

val branchesModule: Module = ModuleFactory.module {
    // This qualifier separates this ObservableUseCase from the three others bound below
    // (UserGetUseCase, UserSaveUseCase and StartInspectionNavSubscribe), so resolving
    // ObservableUseCase needs the name to pick one.
    val branchesQualifier = QualifierFactory.named("BranchesUseCase")
    // All definitions in this module share the root scope qualifier, so none is tied to a narrower
    // scope.
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val branchesFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ObservableUseCase::class, branchesQualifier, InspectionBranchesDefinition, Kind.Singleton, emptyList()),
        this
    )
    // Singletons flagged for eager creation are built when the module is loaded
    if (createdAtStart) {
        prepareForCreationAtStart(branchesFactory)
    }
    val branchRepositoryQualifier = QualifierFactory.named("InspectionBranchesRepository")
    // BranchRepository is bound under a named qualifier, so consumers resolve it together with the
    // InspectionBranchesRepository name.
    val branchRepositoryFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, BranchRepository::class, branchRepositoryQualifier, ScopeDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(branchRepositoryFactory)
    }
    // With a null qualifier, this mapper, like the other unqualified bindings here, is resolved by
    // its class alone.
    val branchMapperFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, BranchDomainToEntityMapper::class, null, EmptyDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(branchMapperFactory)
    }
    val apolloCreatorQualifier = QualifierFactory.named("BranchesApolloCreator")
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
    // UserRepository is unqualified, and the UserSaveUseCase factory below resolves it by class,
    // so the two must stay in step if a qualifier is ever added here.
    val userRepositoryFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, UserRepository::class, null, UserRepositoryDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(userRepositoryFactory)
    }
    val userGetQualifier = QualifierFactory.named("UserGetUseCase")
    val userGetFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ObservableUseCase::class, userGetQualifier, UserGetUseCaseDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(userGetFactory)
    }
    val userSaveQualifier = QualifierFactory.named("UserSaveUseCase")
    val userSaveFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ObservableUseCase::class, userSaveQualifier, {
            SaveUserBranchUseCase(
                executor = get<java.util.concurrent.Executor>(),
                userRepository = get<UserRepository>()
            )
        }, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(userSaveFactory)
    }
    val navSubscribeQualifier = QualifierFactory.named("StartInspectionNavSubscribe")
    val navSubscribeFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ObservableUseCase::class, navSubscribeQualifier, StartInspectionNavSubscribeDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(navSubscribeFactory)
    }
    // StartInspectionNavRepository is unqualified, unlike the two navigation definitions around
    // it, which carry names.
    val navRepositoryFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, StartInspectionNavRepository::class, null, StartInspectionNavRepositoryDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(navRepositoryFactory)
    }
    val navSendQualifier = QualifierFactory.named("StartInspectionNavSend")
    // This is bound as ExecutorTask rather than ObservableUseCase, and it is the only definition
    // of that class in this module.
    val navSendFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ExecutorTask::class, navSendQualifier, StartInspectionNavSendDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(navSendFactory)
    }
}
