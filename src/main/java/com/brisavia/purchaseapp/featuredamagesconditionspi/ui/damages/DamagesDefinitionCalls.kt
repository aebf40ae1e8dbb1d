package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import android.content.ComponentCallbacks
import injection.Delays
import injection.KoinLookup
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/* Koin's lookups in the forms the PI damages page's compiled definitions and lambdas call them
 * (DamagesViewModelDefinition, DamagesFragmentQualifiedResolveLambda): parameters, class, qualifier. */

/** The parameters a lookup hands on. */
typealias ParamsFactory = ParametersDefinition

fun <T : Any> Scope.get(parameters: ParametersDefinition?, clazz: KClass<T>, qualifier: Qualifier?): T = get(clazz, qualifier, parameters)

/** The component's Koin scope (injection.Delays.koinOf). */
fun Delays.scopeOf(callbacks: ComponentCallbacks): KoinLookup = koinOf(callbacks)

fun <T : Any> KoinLookup.get(parameters: ParametersDefinition?, clazz: KClass<T>, qualifier: Qualifier?): T = get(qualifier, clazz, parameters)
