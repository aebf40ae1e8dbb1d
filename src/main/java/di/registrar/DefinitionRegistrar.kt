package di.registrar

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

/**
 * What Koin's inline `single`/`factory`/`scoped` DSL does with a definition, for module code written
 * with BeanDefinition and Kind: makes the instance factory of the definition's kind and indexes it
 * (primary type, then any secondary types) in the module.
 */
object DefinitionRegistrar {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T> register(definition: BeanDefinition<T>, module: Module): InstanceFactory<T> {
        val factory = when (definition.kind) {
            Kind.Singleton -> SingleInstanceFactory(definition)
            Kind.Factory -> FactoryInstanceFactory(definition)
            Kind.Scoped -> ScopedInstanceFactory(definition)
        }
        module.indexPrimaryType(factory)
        if (definition.secondaryTypes.isNotEmpty()) module.indexSecondaryTypes(factory)
        return factory
    }
}

/** The module's own created-at-start flag (Koin's `module(createdAtStart = ...)`), which Koin keeps internal. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val Module.createdAtStart: Boolean
    get() = _createdAtStart

/** Queues a single made by [DefinitionRegistrar.register] for creation when Koin starts. */
@OptIn(KoinInternalApi::class)
fun Module.prepareForCreationAtStart(factory: InstanceFactory<*>) =
    prepareForCreationAtStart(factory as SingleInstanceFactory<*>)

/** Koin's root scope qualifier ("_root_"), which Koin keeps internal: the scope of every definition of a module. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val ScopeRegistry.Companion.rootQualifier: Qualifier
    get() = rootScopeQualifier
