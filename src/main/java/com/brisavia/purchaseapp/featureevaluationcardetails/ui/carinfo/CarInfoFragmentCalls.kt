package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carinfo

import androidx.viewbinding.ViewBinding
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import di.registrar.rootQualifier
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import di.registrar.createdAtStart as moduleCreatedAtStart
import di.registrar.prepareForCreationAtStart as queueForCreationAtStart

/*
 * Members that the car details' car info page (CarInfoFragment) and its definitions call under other names or in
 * another argument order than they stand.
 */

/** The instance of [clazz] under [qualifier], asked for as get(parameters, class, qualifier): Koin's get reordered. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Scope.get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): T =
    get<Any>(clazz, qualifier, parameters) as T

/** The binding of the page's current view, or null when it has none. */
internal val <T : ViewBinding> FragmentBindingDelegate<T>.binding: T?
    get() = getBinding()

/** The session's inspection and user. */
internal val EvaluationSessionStorage.evaluationParams: EvaluationParams
    get() = getSessionParams()

/** Koin's root scope qualifier, which the page's module gives each of its definitions. */
internal val ScopeRegistry.Companion.rootScopeQualifier: Qualifier
    get() = rootQualifier

/** The module's created-at-start flag. */
internal val Module.createdAtStart: Boolean
    get() = moduleCreatedAtStart

/** Queues a single for creation when Koin starts. */
internal fun Module.prepareForCreationAtStart(factory: InstanceFactory<*>) = queueForCreationAtStart(factory)
