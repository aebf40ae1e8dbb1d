package com.brisavia.purchaseapp.featureevaluationcarquality.ui.highlights

import velravio.TrackerContext

/*
 * The highlights screen's analytics events, sent with the inspection id as the damages screen sends its own. The code
 * names no event of this screen: the names below are placeholders, named as such, in the damages screen's pattern.
 */

private const val PLACEHOLDER_HIGHLIGHTS_VIEW_EVENT = "VelraVio_HighlightsView"
private const val PLACEHOLDER_ADD_HIGHLIGHT_CLICK_EVENT = "VelraVio_Highlights_AddHighlightClick"
private const val PLACEHOLDER_CONFIRM_HIGHLIGHTS_CLICK_EVENT = "VelraVio_Highlights_ConfirmClick"
private const val PLACEHOLDER_NO_HIGHLIGHTS_CLICK_EVENT = "VelraVio_Highlights_CarHasNoHighlightsClick"

private fun TrackerContext.send(event: String) = baseTracker.track(event, hashMapOf("inspection_id" to inspectionId))

internal fun TrackerContext.highlightsScreenView() = send(PLACEHOLDER_HIGHLIGHTS_VIEW_EVENT)

internal fun TrackerContext.addHighlightClick() = send(PLACEHOLDER_ADD_HIGHLIGHT_CLICK_EVENT)

internal fun TrackerContext.confirmHighlightsClick() = send(PLACEHOLDER_CONFIRM_HIGHLIGHTS_CLICK_EVENT)

internal fun TrackerContext.carHasNoHighlightsClick() = send(PLACEHOLDER_NO_HIGHLIGHTS_CLICK_EVENT)
