package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.android.ComponentScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import viewmodel.ViewModelResolver
import kotlin.reflect.KClass

/** ViewModelResolver.resolve for a component's scope (ViewModelProvider hands it a ComponentScope). */
internal fun <T : ViewModel> ViewModelResolver.resolve(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: ComponentScope,
    parameters: ParametersDefinition?,
): T = resolveViewModel(vmClass, viewModelStore, extras, qualifier, scope.scope, parameters)
