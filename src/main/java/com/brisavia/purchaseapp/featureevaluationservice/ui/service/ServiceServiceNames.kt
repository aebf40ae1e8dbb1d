package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.android.ComponentScope
import app.flow3.FlowActivityArguments
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import inspection3.SaveServiceParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.module
import kotlin.reflect.KClass

/*
 * The service page's members under the names the page (ServiceServiceFragment) uses, and its Koin module.
 */

/** The binding while the view stands, else null (getBinding). */
fun <T : ViewBinding> FragmentBindingDelegate<T>.get(): T? = getBinding()

/** Shows or hides the rows under a root item (setRootItemExpanded). */
fun ServiceItemAdapter.setRootItemExpanded(listItem: String, expanded: Boolean) =
    setRootItemExpanded(translationKey = listItem, isExpanded = expanded)

/** Saves the answers as they stand, without validating them (saveData of an unconfirmed save). */
fun ServiceViewModel.onShowPreview(params: SaveServiceParams) = saveData(params)

/** Opens the flow screen for a choice (start). */
fun FlowActivity.Launcher.launch(fragment: Fragment, data: FlowActivityArguments) = start(fragment, data)

/** The evaluation session the page reads its inspection and user from (BaseMvpFragment.session). */
internal fun ServiceServiceFragment.getSession(): EvaluationSessionStorage = session

/** The session's current inspection and user (getSessionParams). */
fun EvaluationSessionStorage.createEvaluationParams(): EvaluationParams = getSessionParams()

/** A component's instance built with the page's arguments (the parameters that ArgumentsProvider lists). */
fun <T : Any> ComponentScope.resolve(parameters: ArgumentsProvider, clazz: KClass<T>, qualifier: Qualifier?): T =
    scope.get(clazz, qualifier) { parameters() as ParametersHolder }

/**
 * The service page's Koin module, ModuleDefinition: its view model, reducer, mappers, list, the
 * router of its screens' results and its analytics context.
 */
val serviceServiceModule = module(moduleDeclaration = ModuleDefinition)
