/*
 * Lists the events the VIN screen's view model publishes, from idle and empty states to branch
 * info, duplicate-check outcomes and counts.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.vin

import app.base.UiMarker
import inspection.results.CheckEltaTorResult
import branch.Branch

sealed class VinUiEvent : VinEvent {
    object Idle : VinUiEvent()
    object Empty : VinUiEvent()
    object None : VinUiEvent()
    object NoVinFound : VinUiEvent()
    object NoDuplicate : VinUiEvent()
    data class BRANCH_INFO(val branch: Branch) : VinUiEvent()
    /**
     * Holds the duplicate-check result and whether the found evaluation may be viewed.
     */
    data class SHOW_DUPLICATE_VIN(
        val result: CheckEltaTorResult,
        val isViewEnabled: Boolean
    ) : VinUiEvent()
    /**
     * These two are plain classes, so unlike the data classes above they compare by identity.
     */
    class ShowCount(val count: Int) : VinUiEvent()
    class ShowNullableCount(val count: Int? = null) : VinUiEvent()}
