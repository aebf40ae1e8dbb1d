/*
 * Screen states for the not-performed questionnaire; only SUCCESS carries data, the question items
 * to show.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import app.base.UiMarker
import items.QuestionItem

sealed class NotPerformedState : UiMarker {
    object INITIAL : NotPerformedState()
    object SUBMITTED : NotPerformedState()
    object NAVIGATED : NotPerformedState()
    data class SUCCESS(val list: List<QuestionItem>) : NotPerformedState()
    object FAILED : NotPerformedState()
}
