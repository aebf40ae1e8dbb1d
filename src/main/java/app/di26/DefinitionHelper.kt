package app.di26

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

object DefinitionHelper {
    // Registers a factory for the definition in the module and returns the qualifier named by qualifierName.
    @OptIn(KoinInternalApi::class)
    fun <T> declareFactory(
        definition: BeanDefinition<T>,
        module: Module,
        targetModule: Module,
        targetName: String,
        factoryName: String,
        qualifierName: String
    ): StringQualifier {
        // A factory instance builds a new object on every get().
        val factory = FactoryInstanceFactory(definition)
        // Only the primary type is indexed, so lookups by secondary types will not find this
        // factory; targetModule, targetName and factoryName are not used.
        module.indexPrimaryType(factory)
        return named(qualifierName)
    }
}
