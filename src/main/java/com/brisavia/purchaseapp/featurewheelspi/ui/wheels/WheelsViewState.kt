/*
 * Screen states for the wheels view. Data holds the loaded items and compares by identity.
 * ValidationError carries a default translation key with the failed items. Done, Initial and Idle
 * are singletons.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import api.WheelsUiItem
import app.base.UiMarker

sealed class WheelsViewState : UiMarker {
    class Data(val items: List<WheelsUiItem>) : WheelsViewState()

    data class ValidationError(
        val translationKey: String = "fields_validation_error",
        val items: List<WheelsUiItem>
    ) : WheelsViewState() {
        override fun toString() = "VALIDATION_ERROR(translationKey=$translationKey, items=$items)"
    }

    object Done : WheelsViewState()

    object Initial : WheelsViewState()

    object Idle : WheelsViewState()
}
