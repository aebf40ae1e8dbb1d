package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary

import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import navigation.NavigationDestination
import navigation.navigate
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import vin.inspection.EvreVoNextStepParams
import kotlin.reflect.KClass

/**
 * Navigation and Koin calls of the manual flow's summary page under the short names it uses, and its
 * next-step parameters under the argument names it builds them with.
 */
internal fun NavController.i(): NavDestination? = currentDestination

internal fun NavController.n(destination: NavigationDestination) = navigate(destination)

internal fun NavDestination.f(): Map<String, NavArgument> = arguments

internal fun NavDestination.a(argumentName: String, argument: NavArgument) = addArgument(argumentName, argument)

internal val NavArgument.d: Any? get() = defaultValue

internal fun <T : Any> Scope.a(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters)

/**
 * The step asked for is the current flow id; the keys are the current item's; the first VIN screen clears the
 * outdated steps; the VIN summary data is the editable VIN with its key.
 */
internal fun EvreVoNextStepParams(
    userId: Long,
    currentFlowId: String,
    currentFlowKeys: Pair<String, String>,
    isFirstVinScreen: Boolean,
    isAlreadySpecified: Boolean,
    vinSummaryData: Pair<String, String>?
) = EvreVoNextStepParams(userId, currentFlowId, currentFlowKeys, isFirstVinScreen, isAlreadySpecified, vinSummaryData)
