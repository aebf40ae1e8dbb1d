package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

/** The offer set screen's back press: it leaves the page. */
typealias BackPressHandler = () -> Unit

/** The offer set screen's choice of accepting or rejecting the offer of the given amount. */
typealias OfferDecisionHandler = (Int?, OfferSetAction) -> Unit
