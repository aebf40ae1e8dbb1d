package com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio

/**
 * Events are actions that can be performed on the Screen.
 */
sealed class GalvaLioEvent {
    object Start : GalvaLioEvent()
    /**
     * The fragment dispatches this from onStop.
     */
    object Stop : GalvaLioEvent()
    data class OnGuaranteedCheckChanged(val isSelected: Boolean) : GalvaLioEvent()
}
