/*
 * Defines appModule, which registers thirteen root-scope bindings. Each one goes through
 * DefinitionRegistrar.register with a BeanDefinition built from the root qualifier, the bound
 * class, an optional name qualifier, a factory object from this package, the shared kind and a
 * secondary type list. The result is passed to addInstanceFactory only when isPrimary holds.
 * Mappers come first, then InspectionMappers, whose factory resolves several of them. The named
 * ApolloFlowables and InspectionMutationExecutor, SyncRunner, the named ParamSuspendProducer and
 * ConditionsMapper follow.
 */
package app.di20

import app.domain.ApolloFlowables
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import app.sync4.SyncRunner
import app.usecase.ParamSuspendProducer
import org.koin.core.module.Module as DiScope
import inspection.mapping.AdditionalInfoMapper
import inspection.mapping.ConditionsMapper
import inspection.mapping.InspectionMappers
import inspection.mapping.ServiceMapper
import inspection.mapping.WheelItemMapper
import inspection.sync3.InspectionMutationExecutor
import inspection.vehicle.CarConditionMapper
import inspection.vehicle.CarTypesMapper
import vo.DamagesInputHolder
import inspection.vehicle.InteriorItemsMapper
import di.dsl.ModuleFactory
import di.dsl.QualifierFactory
import org.koin.core.parameter.ParametersHolder
import di.qualifier.Qualifier
import di.registrar.DefinitionRegistrar
import di.definition.BeanDefinition
import di.definition.Kind
import org.koin.core.scope.Scope as Scope2

object AppModules {
    @JvmField
    val appModule: DiScope = ModuleFactory.module {
        // The factory is an object, so this is a reference to its single shared instance rather
        // than a new lambda per registration.
        val carTypesMapperDefinition = CarTypesMapperFactory
        val rootQualifier: Qualifier = ScopeRegistry.rootQualifier
        // kind is declared var but never reassigned, so all thirteen bindings are Singleton;
        // assigning it between two registrations would change only the ones after that point.
        var kind: Kind = Kind.Singleton
        // secondaryTypes is reset to emptyList() before every registration, so no binding is
        // exposed under an extra type and a list set for one bean cannot carry into the next.
        var secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
        val carTypesMapperRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            CarTypesMapper::class, null, carTypesMapperDefinition, kind, secondaryTypes),
            this)
        // The registration reaches addInstanceFactory only under isPrimary; otherwise the value
        // register returned is dropped here.
        if (isPrimary) addInstanceFactory(carTypesMapperRegistration)
        val carConditionMapperDefinition = CarConditionMapperFactory
        secondaryTypes = emptyList()
        val carConditionMapperRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            CarConditionMapper::class, null, carConditionMapperDefinition, kind, secondaryTypes),
            this)
        if (isPrimary) addInstanceFactory(carConditionMapperRegistration)
        val serviceMapperDefinition = ServiceMapperFactory
        secondaryTypes = emptyList()
        val serviceMapperRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            ServiceMapper::class, null, serviceMapperDefinition, kind, secondaryTypes),
            this)
        if (isPrimary) addInstanceFactory(serviceMapperRegistration)
        val additionalInfoMapperDefinition = AdditionalInfoMapperFactory
        secondaryTypes = emptyList()
        val additionalInfoMapperRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            AdditionalInfoMapper::class, null, additionalInfoMapperDefinition, kind, secondaryTypes),
            this)
        if (isPrimary) addInstanceFactory(additionalInfoMapperRegistration)
        // WheelItemMapper is bound through EmptyEvaFactory, which constructs a WheelItemMapper
        // with no arguments.
        val evaFactory: Function2<Scope2, ParametersHolder, Any> = EmptyEvaFactory
        secondaryTypes = emptyList()
        val wheelItemMapperRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            WheelItemMapper::class, null, evaFactory, kind, secondaryTypes),
            this)
        if (isPrimary) addInstanceFactory(wheelItemMapperRegistration)
        val interiorItemsMapperFactory: Function2<Scope2, ParametersHolder, Any> = InteriorItemsMapperFactory
        secondaryTypes = emptyList()
        val interiorItemsMapperRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            InteriorItemsMapper::class, null, interiorItemsMapperFactory, kind, secondaryTypes),
            this)
        if (isPrimary) addInstanceFactory(interiorItemsMapperRegistration)
        // InspectionMappersFactory fetches CarTypesMapper, CarConditionMapper, ServiceMapper,
        // AdditionalInfoMapper, WheelItemMapper, DamagesInputHolder, VehicleImageMapper and
        // InteriorItemsMapper from the scope when it runs, so each must be resolvable by then.
        val inspectionMappersFactory: Function2<Scope2, ParametersHolder, Any> = InspectionMappersFactory
        secondaryTypes = emptyList()
        val inspectionMappersRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            InspectionMappers::class, null, inspectionMappersFactory, kind, secondaryTypes),
            this)
        if (isPrimary) addInstanceFactory(inspectionMappersRegistration)
        // DamagesInputHolderFactory needs a DamagesMapper from the scope at the moment it runs.
        val damagesInputHolderFactory: Function2<Scope2, ParametersHolder, Any> = DamagesInputHolderFactory
        secondaryTypes = emptyList()
        val damagesInputHolderRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            DamagesInputHolder::class, null, damagesInputHolderFactory, kind, secondaryTypes),
            this)
        if (isPrimary) addInstanceFactory(damagesInputHolderRegistration)
        // ApolloFlowables is registered under the name "piObservableCreator" instead of a null
        // qualifier; its factory builds ApolloFlowables<Operation.Data>, while the bound class is
        // the raw ApolloFlowables.
        val piObservableCreatorQualifier: Qualifier = QualifierFactory.named("piObservableCreator")
        val apolloFlowablesFactory: Function2<Scope2, ParametersHolder, Any> =
            ApolloFlowablesFactory
        secondaryTypes = emptyList()
        val apolloFlowablesRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            ApolloFlowables::class, piObservableCreatorQualifier, apolloFlowablesFactory, kind,
            secondaryTypes), this)
        if (isPrimary) addInstanceFactory(apolloFlowablesRegistration)
        // InspectionMutationExecutor is registered under "piExecutor", the second named binding in
        // this module.
        val piExecutorQualifier: Qualifier = QualifierFactory.named("piExecutor")
        val mutationExecutorDefinition = InspectionMutationExecutorFactory
        secondaryTypes = emptyList()
        val mutationExecutorRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            InspectionMutationExecutor::class, piExecutorQualifier, mutationExecutorDefinition, kind,
            secondaryTypes), this)
        if (isPrimary) addInstanceFactory(mutationExecutorRegistration)
        val syncRunnerDefinition = SyncRunnerFactory
        secondaryTypes = emptyList()
        val syncRunnerRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            SyncRunner::class, null, syncRunnerDefinition, kind, secondaryTypes),
            this)
        if (isPrimary) addInstanceFactory(syncRunnerRegistration)
        // ParamSuspendProducer carries the name "convertPiToEvaUseCase" together with its class.
        val convertPiToEvaUseCaseQualifier: Qualifier = QualifierFactory.named("convertPiToEvaUseCase")
        val paramSuspendProducerDefinition = ParamSuspendProducerFactory
        secondaryTypes = emptyList()
        val paramSuspendProducerRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            ParamSuspendProducer::class, convertPiToEvaUseCaseQualifier, paramSuspendProducerDefinition,
            kind, secondaryTypes), this)
        if (isPrimary) addInstanceFactory(paramSuspendProducerRegistration)
        // ConditionsMapper comes last; InspectionMappersFactory does not request it, so its place
        // after InspectionMappers does not affect that factory.
        val conditionsMapperDefinition = ConditionsMapperFactory
        secondaryTypes = emptyList()
        val conditionsMapperRegistration = DefinitionRegistrar.register(BeanDefinition(rootQualifier,
            ConditionsMapper::class, null, conditionsMapperDefinition, kind, secondaryTypes),
            this)
        if (isPrimary) addInstanceFactory(conditionsMapperRegistration)
    }
}
