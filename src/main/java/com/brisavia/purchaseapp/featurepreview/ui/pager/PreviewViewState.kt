/*
 * Defines the pager screen's only view state, a ready marker.
 */
package com.brisavia.purchaseapp.featurepreview.ui.pager

import app.base.UiMarker

sealed class PreviewViewState : UiMarker {

    object ReadyState : PreviewViewState()

}
