package app.di24

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's Scope.get in the obfuscated form di24's compiled definitions call it (`a(qualifier, class, parameters)`). */
fun <T : Any> Scope.a(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)
