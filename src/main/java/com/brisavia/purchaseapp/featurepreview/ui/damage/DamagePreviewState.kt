/*
 * The closed set of view states the fragment renders: ready, dismissed, navigate to parent, or
 * show a given damage item.
 */
package com.brisavia.purchaseapp.featurepreview.ui.damage

import app.base.UiMarker
import app.damage2.DamageItem

sealed class DamagePreviewState : UiMarker {
    object ParentNavigationState : DamagePreviewState()

    object ReadyState : DamagePreviewState()

    object DismissedState : DamagePreviewState()

    data class SHOW_IMAGE(val item: DamageItem) : DamagePreviewState()
}
