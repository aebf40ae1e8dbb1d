package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import evaluation.EvaluationResultRouter
import app.video.di.DEFAULT_QUALIFIER
import app.video.di.isPrimary
import di.registrar.prepareForCreationAtStart
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/*
 * The names that the compiled service page module (ModuleDefinition.kt) registers, under the built definitions of this
 * page that make them: its singles are the two helpers besides the state mapper that the view model's factory asks for
 * by type (the reducer, the validation state mapper), its qualified component is the state mapper under the
 * ServiceStateMapper qualifier, its interactor the host's inspection context, its EvaluationParams the result router.
 */

typealias ServiceQualifier = ServiceStateMapper
typealias ServiceRepository = ServiceReducer
typealias ServiceItemMapper = ValidationStateMapper

internal val ServiceViewModelDefinition = ServiceViewModelFactory.instance
internal val ServiceRepositoryDefinition = ServiceReducerDefinition.instance
internal val ServiceItemMapperDefinition = ValidationStateMapperDefinition.instance
internal val ServiceItemFinderDefinition = ServiceDataSourceDefinition.instance
internal val ServiceItemAdapterDefinition = ServiceFetchUseCaseDefinition.instance
internal val ServiceComponentDefinition = ServiceStateMapperDefinition.instance
internal val ServiceInteractorDefinition = ServiceIdParamsDefinition.instance

/** The router of the page's screen results (the camera's pictures), a new one at each resolution. */
internal val EvaluationParamsDefinition: (Scope, ParametersHolder) -> EvaluationResultRouter = { _, _ -> EvaluationResultRouter() }

/** The root scope's qualifier, the scope of every definition of a module. */
internal val ScopeRegistry.Companion.rootScopeQualifier get() = DEFAULT_QUALIFIER

/** The module's created-at-start flag. */
internal val Module.createdAtStart: Boolean get() = isPrimary

/** Queues a registered single for creation when Koin starts. */
internal fun Module.addEagerInstance(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory)

/** Indexes an instance factory in the module under its definition's type. */
@OptIn(KoinInternalApi::class)
internal fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)
