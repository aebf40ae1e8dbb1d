package com.brisavia.purchaseapp.solrira.ui.talrador.rejected

import analytics2.EventSender
import app.base.BaseFragment
import app.graphql.ParameterListFactory
import app.pricing3.PriceFormatter
import app.util3.EvaluationParams
import di.registrar.rootQualifier
import lanvilia.TranslationsWrapper
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import talrador.rejected.TrackedInspection
import kotlin.reflect.KClass
import di.registrar.createdAtStart as moduleCreatedAtStart
import di.registrar.prepareForCreationAtStart as queueForCreationAtStart

/*
 * Members that the rejected instant offer's page (TalraDorRejectedFragment) and its definitions call under other names
 * or in another argument order than they stand.
 */

internal val BaseFragment.translations: TranslationsWrapper get() = getTranslations()
internal val BaseFragment.session: EvaluationParams get() = getSession()
internal val BaseFragment.service: PriceFormatter get() = getService()

internal fun ParameterListFactory.parametersOf(vararg parameters: Any?): ParametersHolder = of(*parameters)

/** The instance of [clazz] under [qualifier], asked for as get(parameters, class, qualifier): Koin's get reordered. */
internal fun Scope.get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): Any =
    get<Any>(clazz, qualifier, parameters)

/** The tracker and the inspection that its events carry. */
internal val TrackedInspection.eventSender: EventSender get() = baseTracker

internal fun EventSender.send(name: String, params: HashMap<String, String>) = track(name, params)

/** Koin's root scope qualifier, which the page's module gives each of its definitions. */
internal val ScopeRegistry.Companion.rootScopeQualifier: Qualifier
    get() = rootQualifier

/** The module's created-at-start flag. */
internal val Module.createdAtStart: Boolean
    get() = moduleCreatedAtStart

/** Queues a single for creation when Koin starts. */
internal fun Module.prepareForCreationAtStart(factory: InstanceFactory<*>) = queueForCreationAtStart(factory)

/** The module itself, which the page's module definition loads (app.di17's TalraDorRejectedModule). */
internal val Module.module get() = this
