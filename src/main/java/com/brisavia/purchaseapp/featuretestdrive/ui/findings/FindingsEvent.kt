/*
 * Defines the two commands the findings screen sends its view model, both carrying prepared
 * answers.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import app.testdrive.AnswersUpdateParams

sealed class FindingsEvent {
    data class UpdateAnswers(val params: AnswersUpdateParams) : FindingsEvent()
    data class Confirm(val params: AnswersUpdateParams, val inspectionId: Int) : FindingsEvent()
}
