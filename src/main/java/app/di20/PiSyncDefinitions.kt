package app.di20

import inspection.mapping.AdditionalInfoMapper
import inspection.mapping.ConditionsMapper
import inspection.mapping.ServiceMapper
import inspection.pi.AccidentMapper
import inspection.pi.ConditionsPiMapper
import inspection.sync3.InspectionStatusRepository
import inspection.sync3.UseCaseAdapter
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart

/*
 * The definitions that AppModules registers (the PI sync's executor, mappers and convert use case), under the names it
 * calls them by, and the module and scope calls it makes under other names.
 */
internal val InspectionMutationExecutorFactory = PiObservableDefinition

object CarTypesMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = ConditionsPiMapper()
}

object CarConditionMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = AccidentMapper()
}

object ServiceMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = ServiceMapper()
}

object AdditionalInfoMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = AdditionalInfoMapper()
}

object ConditionsMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = ConditionsMapper(scope.get())
}

object SyncRunnerFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        InspectionStatusRepository(scope.get(), scope.get(), scope.get())
}

object ParamSuspendProducerFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = UseCaseAdapter(scope.get())
}

/** Whether the module's singles are made when Koin starts (Koin's `createdAtStart`). */
internal val Module.isPrimary: Boolean
    get() = createdAtStart

/** Queues a single for creation when Koin starts. */
internal fun Module.addInstanceFactory(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory)
