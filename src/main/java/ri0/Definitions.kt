package ri0

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * Koin's BeanDefinition and Kind under the obfuscated names that app.di13's module holders build definitions with.
 */

/** A definition whose factory takes the scope and the parameters as its two arguments. */
fun <T> a_2(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: (Scope, ParametersHolder) -> T,
    kind: Kind,
    secondaryTypes: List<KClass<*>>
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, qualifier, { definition(this, it) }, kind, secondaryTypes)

typealias c_2 = Kind
