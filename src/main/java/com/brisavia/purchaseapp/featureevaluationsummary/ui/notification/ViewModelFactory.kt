/*
 * Koin definition that creates a fresh NotificationDefaultState with no dependencies, ignoring
 * both the scope and the parameters.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.notification

import notification.NotificationDefaultState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ViewModelFactory: (Scope, ParametersHolder) -> NotificationDefaultState = { scope, _ ->
    NotificationDefaultState()
}
