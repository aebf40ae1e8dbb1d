package app.di20

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's Scope.get under the argument names that di20's compiled definitions pass (VehicleCountryMapperFactory). */
fun <T : Any> Scope.get(qualifier: Qualifier?, kClass: KClass<T>): T = get(kClass, qualifier)
