package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.bundle.BundleFactory
import damage.savedstate.SavedStateMapper
import viewmodel.ViewModelResolver
import injection.Delays
import injection.KoinLookup
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/* Koin's lookups in the forms the PI damages page's compiled definitions and lambdas call them
 * (DamagesViewModelDefinition, DamagesFragmentQualifiedResolveLambda): parameters, class, qualifier; and the static forms
 * DamagesFragmentViewModelLambda calls (a new bundle, its saved-state extras, the view model through the component's lookup). */

/** The parameters a lookup hands on. */
typealias ParamsFactory = ParametersDefinition

fun <T : Any> Scope.get(parameters: ParametersDefinition?, clazz: KClass<T>, qualifier: Qualifier?): T = get(clazz, qualifier, parameters)

/** The component's Koin scope (injection.Delays.koinOf). */
fun Delays.scopeOf(callbacks: ComponentCallbacks): KoinLookup = koinOf(callbacks)

fun <T : Any> KoinLookup.get(parameters: ParametersDefinition?, clazz: KClass<T>, qualifier: Qualifier?): T = get(qualifier, clazz, parameters)

/** A new bundle (BundleFactory.instance). */
fun BundleFactory.invoke(): Bundle = instance()

/** The bundle's saved-state extras for the owner (SavedStateMapper's Bundle.toSavedState). */
fun SavedStateMapper.toSavedState(bundle: Bundle, owner: ViewModelStoreOwner): CreationExtras? = bundle.toSavedState(owner)

/** The view model held in the store, made through the component's Koin lookup (ViewModelResolver.resolve). */
fun <T : ViewModel> ViewModelResolver.resolveViewModel(
    vmClass: KClass<T>, viewModelStore: ViewModelStore, extras: CreationExtras, qualifier: Qualifier?, lookup: KoinLookup, parameters: ParametersDefinition?,
): T = resolve(vmClass, viewModelStore, extras, qualifier, lookup, parameters)
