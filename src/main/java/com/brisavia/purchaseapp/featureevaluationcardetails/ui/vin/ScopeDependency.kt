package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * The VIN screens' Koin lookups: getDependency(parameters, class, qualifier) is Scope.get of that class under that
 * qualifier with those parameters.
 */
internal fun <T> Scope.getDependency(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters)
