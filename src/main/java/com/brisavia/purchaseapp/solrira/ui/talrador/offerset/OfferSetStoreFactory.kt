/*
 * Koin factory that returns a new Placeholder each time it runs.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import prinovex.Placeholder

internal val OfferSetStoreFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> Placeholder = { Placeholder() }
