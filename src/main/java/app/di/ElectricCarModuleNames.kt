/*
 * Adapts Koin internals and constructors to the names the electric car module is written against.
 * The module builder forwards to ModuleFactory.create, the two extension properties and the
 * prepare function hand off to di.registrar, and the five objects are function values that Koin
 * invokes as definitions. Each definition resolves its constructor arguments from the scope it is
 * given and ignores its parameters.
 */
package app.di

import app.electriccar.ElectricCarFormHelper
import app.electriccar.ElectricCarLoader
import app.electriccar.ElectricCarRepositoryImpl
import app.electriccar.GetElectricCarFieldsUseCase
import app.electriccar.SaveElectricCarHandler
import electriccar2.ElectricCarRepository
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import di.registrar.createdAtStart as koinCreatedAtStart
import di.registrar.prepareForCreationAtStart as koinPrepareForCreationAtStart
import di.registrar.rootQualifier as koinRootQualifier

/*
 * The names that electricCarModule (ElectricCarModule.kt) builds its module and definitions by, which stood nowhere: the
 * module builder, Koin's root scope qualifier, the module's created-at-start flag and queue, and the definitions of
 * the electric car page's repository, its loader and saver, and its load and save use cases.
 */

internal fun dsl.ModuleFactory.module(declarations: Module.() -> Unit): Module = create(declarations)

/**
 * The getter runs on every read, so callers always see the registrar's current value rather than
 * one captured when this file loads.
 */
internal val ScopeRegistry.Companion.rootScopeQualifier: Qualifier
    get() = koinRootQualifier

/**
 * Re-read from the registrar on each access, like rootScopeQualifier.
 */
internal val Module.createdAtStart: Boolean
    get() = koinCreatedAtStart

/**
 * Passes the instance factory through unchanged and returns whatever the registrar's function
 * returns.
 */
internal fun Module.prepareForCreationAtStart(factory: InstanceFactory<*>) = koinPrepareForCreationAtStart(factory)

/**
 * Builds the repository from three scope lookups whose types Kotlin infers from
 * ElectricCarRepositoryImpl's constructor; if any of them has no binding, Koin fails when this
 * definition is resolved.
 */
internal object DalteNixRepositoryFactory : (Scope, ParametersHolder) -> ElectricCarRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ElectricCarRepository =
        ElectricCarRepositoryImpl(scope.get(), scope.get(), scope.get())
}

/**
 * Resolves the helper's single argument by its inferred type.
 */
internal object VinMapper : (Scope, ParametersHolder) -> ElectricCarFormHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ElectricCarFormHelper(scope.get())
}

internal object InspectionData : (Scope, ParametersHolder) -> ElectricCarLoader {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ElectricCarLoader(scope.get())
}

/**
 * Like InspectionData, it wraps one dependency that is looked up by type.
 */
internal object ElectricCarUseCaseDefinition : (Scope, ParametersHolder) -> GetElectricCarFieldsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetElectricCarFieldsUseCase(scope.get())
}

/**
 * The second argument is looked up under the "APPLICATION_SCOPE" qualifier, so an unnamed binding
 * of the same type does not satisfy it, while the first argument is resolved unqualified.
 */
internal object ElectricCarSaverUseCaseDefinition : (Scope, ParametersHolder) -> SaveElectricCarHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SaveElectricCarHandler(scope.get(), scope.get(named("APPLICATION_SCOPE")))
}
