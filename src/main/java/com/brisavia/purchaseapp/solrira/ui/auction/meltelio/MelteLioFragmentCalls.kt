package com.brisavia.purchaseapp.solrira.ui.auction.meltelio

import analytics2.EventSender
import app.meltelio.ui.InspectionTracker
import app.meltelio.ui.MelteLioViewModel
import app.auction.model.InspectionInfo

// The names under which MelteLioFragment and its click listener call members that stand under other names.

/** The sold car's page states (StateViewModel.stateFlow). */
internal fun MelteLioViewModel.states() = stateFlow()

/** The event sender the page's events go to. */
internal val InspectionTracker.analytics: EventSender get() = baseTracker

/** The stock number and the evaluation status, which the document upload's event carries. */
internal val InspectionInfo.sellerNote: String get() = stockNumber

internal val InspectionInfo.buyerNote: String? get() = inspectionStatus
