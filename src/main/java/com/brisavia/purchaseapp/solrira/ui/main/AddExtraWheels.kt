package com.brisavia.purchaseapp.solrira.ui.main

// The extra wheels' request that CarSummaryFactory publishes on SolriRaViewModel.extraWheelsState.
data class AddExtraWheels(val inspectionId: String, val direction: Int, val wheelsList: List<Any>)
