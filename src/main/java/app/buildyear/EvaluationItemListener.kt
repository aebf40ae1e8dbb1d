/*
 * Callback for a chosen evaluation item, with an optional list position.
 */
package app.buildyear

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

interface EvaluationItemListener {
    fun onItemSelected(item: EvaluationItem, position: Int?)
}
