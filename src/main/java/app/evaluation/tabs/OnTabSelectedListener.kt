/*
 * Declares the callback through which a selected evaluation tab's item is reported.
 */
package app.evaluation.tabs

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

interface OnTabSelectedListener {
    fun onItemSelected(progressData: EvaluationItem)
}
