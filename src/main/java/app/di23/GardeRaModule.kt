/*
 * Declares a Koin module with a GardeRaApi singleton and three singleton use cases keyed by string
 * names, each built by a ready-made factory object. The module block pairs each name with a
 * factory and passes both to a private helper. The helper casts the untyped AnyFactory to a typed
 * definition and registers it under ScopeRegistry.rootQualifier. Two entries share the bound type
 * ExecutorTask<*>, so callers can tell them apart only by name.
 */
package app.di23

import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import belnovik.GardeRaApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal object GardeRaModule {
    val gardeRaModule = module {
        // The data source is registered first so the use cases below can resolve GardeRaApi
        // from the same scope.
        val dataSource = SingleDataSourceDefinition

        registerGardeRa(dataSource)
        val getUseCase = named("NAME_CAR_QUALITY_PAINT_THICKNESS_GET_USECASE")
        val getUseCaseDefinition = ExecutorBoundRepositoryDefinition
        registerGardeRaValidation(getUseCase, getUseCaseDefinition)
        // As written, the CONFIRM name is paired with ExecutorBoundDataDefinition and the SAVE
        // name with ExecutorBoundHDefinition, so resolving ExecutorTask<*> with
        // named("NAME_CAR_QUALITY_PAINT_THICKNESS_CONFIRM_USECASE") returns what
        // ExecutorBoundDataDefinition builds.
        val saveUseCase = named("NAME_CAR_QUALITY_PAINT_THICKNESS_CONFIRM_USECASE")
        val confirmUseCaseDefinition = ExecutorBoundDataDefinition
        registerGardeRaConfirmValidation(saveUseCase, confirmUseCaseDefinition)
        val dataUseCase = named("NAME_CAR_QUALITY_PAINT_THICKNESS_SAVE_USECASE")
        val saveUseCaseDefinition = ExecutorBoundHDefinition
        registerInspectionn(dataUseCase, saveUseCaseDefinition)
    }

    private fun ModuleCfg.registerGardeRa(dataSource: AnyFactory) {
        // The cast checks only that the value is a function, because type arguments are erased; a
        // factory returning something other than GardeRaApi fails only where the instance is used.
        single<GardeRaApi>(qualifier = ScopeRegistry.rootQualifier, definition = dataSource as Function2<ScopeCfg, ParamsCfg, GardeRaApi>, block = null)
    }

    private fun ModuleCfg.registerGardeRaValidation(
        getUseCase: Qualifier,
        getUseCaseDefinition: AnyFactory
    ) {
        single<ObservableUseCase<*, *>>(qualifier = ScopeRegistry.rootQualifier, name = getUseCase, definition = getUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ObservableUseCase<*, *>>, block = null)
    }

    private fun ModuleCfg.registerGardeRaConfirmValidation(
        saveUseCase: Qualifier,
        confirmUseCaseDefinition: AnyFactory
    ) {
        // Two ExecutorTask<*> singles with the same name would collide, so the confirm and save
        // keys must stay different.
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = saveUseCase, definition = confirmUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }

    private fun ModuleCfg.registerInspectionn(
        dataUseCase: Qualifier,
        saveUseCaseDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = dataUseCase, definition = saveUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }
}
