/*
 * Page states emitted to the UI: initial, loading, idle after a passed validation, loaded rows, or
 * a validation error that carries the validator's items and a default translation key.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import app.base.UiMarker
import inspection.model.ValidationItemBase as ServiceItem

sealed class ServiceViewState : UiMarker {

    object InitialState : ServiceViewState()

    object LoadingState : ServiceViewState()

    data class VALIDATION_ERROR(
        val translationKey: String = "fields_validation_error",
        val items: List<ServiceItem>
    ) : ServiceViewState()

    class LoadedState(
        val list: List<ServiceItem>
    ) : ServiceViewState()

    object IdleState : ServiceViewState()
}
