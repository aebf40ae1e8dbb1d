package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * The branches screen's definitions ask the scope for an instance as resolve(parameters, class,
 * qualifier): Koin's get with its arguments in that order.
 */
internal fun <T : Any> Scope.resolve(parameters: ParametersDefinition?, clazz: KClass<T>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters)
