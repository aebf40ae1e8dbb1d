package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import prinovex.Placeholder

/**
 * Every call builds a new instance; the singleton scope keeps just one.
 */
internal val OfferSetStoreFactory: yi0.b_2.(vi0.a_2) -> Placeholder = { Placeholder() }
