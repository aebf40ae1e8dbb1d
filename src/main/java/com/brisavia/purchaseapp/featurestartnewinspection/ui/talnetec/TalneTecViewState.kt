/*
 * The states render handles: InitialState before any data arrives, and SUCCESS carrying the item
 * list to display.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec

import app.base.UiMarker
import vindata.TalneTecItem

internal sealed class TalneTecViewState : UiMarker {
    object InitialState : TalneTecViewState()

    data class SUCCESS(val list: List<TalneTecItem>) : TalneTecViewState()
}
