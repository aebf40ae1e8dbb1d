/*
 * Defines the closed set of service host screen states, each usable as a UI marker and
 * Java-serializable.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.host

import app.base.UiMarker
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import java.io.Serializable

sealed class ServiceHostState : UiMarker, Serializable {
    object InitialState : ServiceHostState()

    /**
     * A class rather than an object, so each LoadingState instance is distinct and compares by
     * identity.
     */
    class LoadingState : ServiceHostState()

    data class ItemSelectedState(val sellerItem: EvaluationItem) : ServiceHostState()
    data class SuccessState(
        val list: List<EvaluationItem>,
        val nextDestination: EvaluationItem?,
    ) : ServiceHostState()

    object ClosedState : ServiceHostState()
}
