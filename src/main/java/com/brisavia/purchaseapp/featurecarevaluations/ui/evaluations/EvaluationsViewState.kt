/*
 * Navigation events from the view model; Overview carries the inspection id to open.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

sealed class EvaluationsViewState {
    data class Overview(val inspectionId: Int) : EvaluationsViewState()
}
