package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

/**
 * Actions sent from the offer-set screen to its view model.
 */
internal sealed class OfferSetAction {

    object InitializeOfferSet : OfferSetAction()
    object ScreenStarted : OfferSetAction()
    object ScreenStopped : OfferSetAction()
    object AcceptOffer : OfferSetAction()
    object RejectOffer : OfferSetAction()
}
