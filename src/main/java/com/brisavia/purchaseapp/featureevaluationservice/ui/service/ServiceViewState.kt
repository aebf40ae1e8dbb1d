/*
 * Defines the screen states published by the view model. They are Serializable so that a SUCCESS
 * state can be kept in a SavedStateHandle.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import app.base.UiMarker
import inspection3.ServiceItem
import java.io.Serializable

sealed class ServiceViewState : UiMarker, Serializable {
    object Idle : ServiceViewState()
    object Dismissed : ServiceViewState()
    object Closed : ServiceViewState()
    class Empty : ServiceViewState()
    data class VALIDATION_ERROR(
        val translationKey: String = "fields_validation_error",
        val items: List<ServiceItem>
    ) : ServiceViewState()
    data class SUCCESS(val list: List<ServiceItem>) : ServiceViewState()
}

/**
 * The key under which the last SUCCESS state is saved and restored.
 */
const val NAME_PREV_STATE = "PREV_STATE"
