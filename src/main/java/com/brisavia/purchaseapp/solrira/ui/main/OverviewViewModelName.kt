package com.brisavia.purchaseapp.solrira.ui.main

/**
 * The overview's view model under the name its Koin definition (OverviewViewModelFactory) and the screen's
 * view-model provider (ViewModelProvider) build it: SolriRaViewModel, whose constructor they call.
 */
typealias OverviewViewModel = SolriRaViewModel
