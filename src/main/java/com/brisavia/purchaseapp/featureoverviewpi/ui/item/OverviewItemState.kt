/*
 * Overview item screen states: Idle at first, NavParamsState with a result to act on, and Reset
 * after that result is consumed.
 */
package com.brisavia.purchaseapp.featureoverviewpi.ui.item

import app.base.UiMarker
import inspection.navigation.GlobalNavigationParams

sealed class OverviewItemState : UiMarker {
    class NavParamsState(val navParams: GlobalNavigationParams) : OverviewItemState()

    object Reset : OverviewItemState()

    object Idle : OverviewItemState()
}
