/*
 * Defines the screen's states. Default is the only one, so rendering has nothing to change.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.nointernet

import app.base.UiMarker

sealed class NoInternetViewState : UiMarker {
    object Default : NoInternetViewState()
}
