package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin's Scope.get under the name and argument order (parameters, class, qualifier) that this page's
 * ViewModelDefinition calls it with.
 */
internal fun <T> Scope.a(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters)
