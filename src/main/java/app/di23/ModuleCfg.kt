package app.di23

import di.registrar.DefinitionRegistrar
import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/*
 * The registration names that app/di23's GardeRaModule is written with: a Koin module, the scope and
 * parameters a definition is called with, and a definition as a plain function of the two.
 */
internal typealias ModuleCfg = Module
internal typealias ScopeCfg = Scope
internal typealias ParamsCfg = ParametersHolder
internal typealias AnyFactory = Function2<Scope, ParametersHolder, Any?>

/**
 * Registers a single of [T] made by [definition] in the scope named by [qualifier] (the root scope for every di23
 * module), under the definition's own qualifier [name]; [block], when given, goes on to set up the definition.
 */
internal inline fun <reified T : Any> ModuleCfg.single(
    qualifier: Qualifier,
    name: Qualifier? = null,
    noinline definition: Function2<ScopeCfg, ParamsCfg, T>,
    noinline block: (KoinDefinition<T>.() -> Unit)?,
): KoinDefinition<T> {
    val factory = DefinitionRegistrar.register(
        BeanDefinition(qualifier, T::class, name, definition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) prepareForCreationAtStart(factory)
    return KoinDefinition(this, factory).also { block?.invoke(it) }
}
